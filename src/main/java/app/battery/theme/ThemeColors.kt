package app.battery.theme

import androidx.compose.ui.graphics.Color
import theme.AppColors
import theme.appColors
import V.t_2

/** The app's colours as the raw lambdas read them: r the background, w the primary text colour. */
class ThemeColors(private val colors: AppColors) {
    val r: Color get() = colors.cardBackground

    val w: Color get() = colors.textPrimary

    companion object {
        @JvmStatic
        fun current(composer: t_2): ThemeColors = ThemeColors(composer.e { appColors() })
    }
}
