/*
 * Exposes composable getters that build new palette and typography holders from the current
 * MaterialTheme each time they are read, so the values follow the active theme. Most colours come
 * from the scheme, and two are fixed values.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Colours and text styles of the settings dialogs and rows, taken from the current Material theme. */
object EchoLogTheme {
    class Palette(
        val surface: Color,
        val surfaceAlt: Color,
        val sheetBackground: Color,
        val outline: Color,
        val text: Color,
        val textSecondary: Color,
        val positive: Color,
        val negative: Color,
        val bubble: Color,
        val onBubble: Color,
        val icon: Color,
        val iconBackground: Color,
        val bannerText: Color,
    )

    class Typography(val title: TextStyle, val body: TextStyle, val label: TextStyle)

    /**
     * Readable only from composable code, since the getter reads MaterialTheme.colorScheme; each
     * read allocates a new Palette.
     */
    val palette: Palette
        @Composable get() {
            val colors = MaterialTheme.colorScheme
            return Palette(
                surface = colors.surface,
                surfaceAlt = colors.surfaceVariant,
                sheetBackground = colors.surfaceContainerLow,
                outline = colors.outlineVariant,
                text = colors.onSurface,
                textSecondary = colors.onSurfaceVariant,
                positive = Color(0xFF2E7D32),
                negative = colors.error,
                bubble = colors.primary,
                onBubble = colors.onPrimary,
                icon = colors.primary,
                iconBackground = colors.primaryContainer,
                // The upgrade banner's surface is white in both themes, so its text stays dark.
                bannerText = Color(0xFF1C1B1F),
            )
        }

    /**
     * label maps to titleMedium rather than a label style; title is titleLarge and body is
     * bodyMedium.
     */
    val typography: Typography
        @Composable get() {
            val styles = MaterialTheme.typography
            return Typography(title = styles.titleLarge, body = styles.bodyMedium, label = styles.titleMedium)
        }
}
