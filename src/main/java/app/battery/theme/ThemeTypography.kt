package app.battery.theme

import androidx.compose.ui.text.TextStyle
import theme.AppTypography
import theme.appTypography
import V.t_2

/** The app's text styles as the raw lambdas read them: e the medium body style. */
class ThemeTypography(private val typography: AppTypography) {
    val e: TextStyle get() = typography.bodyMedium

    companion object {
        @JvmStatic
        fun current(composer: t_2): ThemeTypography = ThemeTypography(composer.e { appTypography() })
    }
}
