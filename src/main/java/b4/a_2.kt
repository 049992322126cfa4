package b4

import androidx.compose.material3.MaterialTheme
import V.t_2

/**
 * The app's colours, packed, taken from the theme's colour scheme: c card background, s highlight
 * background, t border, v secondary text, w text, x accent.
 */
class a_2(
    @JvmField val c: Long,
    @JvmField val s: Long,
    @JvmField val t: Long,
    @JvmField val v: Long,
    @JvmField val w: Long,
    @JvmField val x: Long,
) {
    companion object {
        /** The colours of the theme at the composer's position. */
        @JvmStatic
        fun a(composer: t_2): a_2 = composer.e {
            val scheme = MaterialTheme.colorScheme
            a_2(
                scheme.surfaceVariant.value.toLong(),
                scheme.primaryContainer.value.toLong(),
                scheme.outlineVariant.value.toLong(),
                scheme.onSurfaceVariant.value.toLong(),
                scheme.onSurface.value.toLong(),
                scheme.primary.value.toLong(),
            )
        }
    }
}
