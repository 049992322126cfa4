/*
 * Maps the current Material 3 colour scheme and typography onto the app's own named colour and
 * text-style roles. Each holder takes a few base values and lets every other role default to one
 * of them. The composable builders then override most of those defaults with specific scheme
 * entries. Both builders read MaterialTheme, so they can only be called inside composition.
 */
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
    val iconPlaceholder: Color = card,
    val usageIndicator: Color = accent,
    val titleText: Color = textPrimary,
    val descriptionText: Color = textSecondary,
    val divider: Color = cardBorder,
    val thumb: Color = accent,
    val trackActive: Color = accent,
    val muted: Color = textSecondary,
    val textBody: Color = textPrimary,
    val onAccent: Color = cardBackground,
    val accentIcon: Color = accent,
    val trackInactive: Color = card,
    val bodyText: Color = textSecondary,
    val switchCheckedThumb: Color = cardBackground,
    val switchCheckedTrack: Color = accent,
    val switchUncheckedThumb: Color = cardBorder,
    val switchUncheckedTrack: Color = card,
    val switchUncheckedBorder: Color = cardBorder,
    val outline: Color = cardBorder,
    val surface: Color = cardBackground,
    val onSurface: Color = textPrimary,
    val iconBackground: Color = card,
    val iconTint: Color = accent,
    val inputBackground: Color = card,
    val textMuted: Color = textSecondary,
    val notice: Color = accent,
) {
    /**
     * An alias of textPrimary that follows whatever value that was given, so it has no constructor
     * argument of its own.
     */
    val primaryText: Color
        get() = textPrimary
}

/** The text styles of the app's screens, taken from the current Material typography. */
class AppTypography(
    val caption: TextStyle,
    val headline: TextStyle,
    val body: TextStyle,
    val title: TextStyle = headline,
    val bodyMedium: TextStyle = body,
    val bodySmall: TextStyle = caption,
    val labelSmall: TextStyle = caption,
    val titleSmall: TextStyle = body,
    val titleMedium: TextStyle = body,
    val cardTitle: TextStyle = body,
    val cardBody: TextStyle = body,
    val settingTitle: TextStyle = body,
    val settingSubtitle: TextStyle = body,
    val label: TextStyle = caption,
    val titleLarge: TextStyle = headline,
    val bodyLarge: TextStyle = body,
)

/**
 * Roles not passed here keep their constructor defaults: for example, muted falls back to
 * textSecondary (onSurfaceVariant) and thumb to accent (primary).
 */
@Composable
fun appColors(): AppColors {
    /**
     * The scheme comes from the nearest MaterialTheme.
     */
    val scheme = MaterialTheme.colorScheme
    /**
     * overlay is the background at 90% alpha, and notice takes the error colour rather than the
     * accent its default would give.
     */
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
        outline = scheme.outline,
        surface = scheme.surface,
        onSurface = scheme.onSurface,
        iconBackground = scheme.primaryContainer,
        iconTint = scheme.onPrimaryContainer,
        inputBackground = scheme.surfaceVariant,
        textMuted = scheme.outline,
        notice = scheme.error,
    )
}

/**
 * Styles not passed keep their defaults: bodySmall falls back to caption, which is
 * typography.bodySmall, so it still matches Material.
 */
@Composable
fun appTypography(): AppTypography {
    val typography = MaterialTheme.typography
    // label uses labelLarge while labelSmall uses labelSmall; title and titleMedium both resolve
    // to titleMedium.
    return AppTypography(
        caption = typography.bodySmall,
        headline = typography.headlineSmall,
        body = typography.bodyLarge,
        title = typography.titleMedium,
        bodyMedium = typography.bodyMedium,
        labelSmall = typography.labelSmall,
        titleSmall = typography.titleSmall,
        titleMedium = typography.titleMedium,
        cardTitle = typography.titleMedium,
        cardBody = typography.bodyMedium,
        settingTitle = typography.titleMedium,
        settingSubtitle = typography.bodyMedium,
        label = typography.labelLarge,
        titleLarge = typography.titleLarge,
        bodyLarge = typography.bodyLarge,
    )
}
