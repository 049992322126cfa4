package b4

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.TextStyle
import V.t_2

/**
 * The app's text styles, from the theme's typography: c titles, e body text, k large titles, d large
 * values, f small text.
 */
class f_2(
    @JvmField val c: TextStyle,
    @JvmField val e: TextStyle,
    @JvmField val k: TextStyle,
    @JvmField val d: TextStyle,
    @JvmField val f: TextStyle,
) {
    companion object {
        /** The styles of the theme at the composer's position. */
        @JvmStatic
        fun a(composer: t_2): f_2 = composer.e {
            val typography = MaterialTheme.typography
            f_2(typography.titleMedium, typography.bodyLarge, typography.titleLarge, typography.headlineSmall, typography.bodySmall)
        }
    }
}
