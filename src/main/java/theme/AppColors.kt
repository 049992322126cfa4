package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The colours of the app's cards and text, taken from the current Material colour scheme. */
class AppColors(
    val cardBorder: Color,
    val cardBackground: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val accent: Color,
    val overlay: Color,
    val card: Color,
    val titleText: Color,
    val bodyText: Color,
    val switchCheckedThumb: Color,
    val switchCheckedTrack: Color,
    val switchUncheckedThumb: Color,
    val switchUncheckedTrack: Color,
    val switchUncheckedBorder: Color,
) {
    val primaryText: Color
        get() = textPrimary
}

/** The text styles of the app's screens, taken from the current Material typography. */
class AppTypography(
    val caption: TextStyle,
    val headline: TextStyle,
    val body: TextStyle,
    val settingTitle: TextStyle,
    val settingSubtitle: TextStyle,
    val label: TextStyle,
    val title: TextStyle = headline,
)

@Composable
fun appColors(): AppColors {
    val scheme = MaterialTheme.colorScheme
    return AppColors(
        cardBorder = scheme.outlineVariant,
        cardBackground = scheme.surface,
        textPrimary = scheme.onSurface,
        textSecondary = scheme.onSurfaceVariant,
        accent = scheme.primary,
        overlay = scheme.background.copy(alpha = 0.9f),
        card = scheme.surfaceVariant,
        titleText = scheme.onSurface,
        bodyText = scheme.onSurfaceVariant,
        switchCheckedThumb = scheme.onPrimary,
        switchCheckedTrack = scheme.primary,
        switchUncheckedThumb = scheme.outline,
        switchUncheckedTrack = scheme.surfaceVariant,
        switchUncheckedBorder = scheme.outline,
    )
}

@Composable
fun appTypography(): AppTypography {
    val typography = MaterialTheme.typography
    return AppTypography(
        caption = typography.bodySmall,
        headline = typography.headlineSmall,
        body = typography.bodyLarge,
        settingTitle = typography.titleMedium,
        settingSubtitle = typography.bodyMedium,
        label = typography.labelLarge,
        title = typography.titleMedium,
    )
}
