package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's named colours, taken from the current Material colour scheme. */
class AppColors(
    val textPrimary: Color,
    val textSecondary: Color,
    val accent: Color,
    val overlay: Color,
    val card: Color,
)

@Composable
fun appColors(): AppColors {
    val scheme = MaterialTheme.colorScheme
    return AppColors(
        textPrimary = scheme.onBackground,
        textSecondary = scheme.onSurfaceVariant,
        accent = scheme.primary,
        overlay = scheme.background.copy(alpha = 0.9f),
        card = scheme.surfaceVariant,
    )
}
