package b4

import androidx.compose.material3.MaterialTheme
import V.t_2

/**
 * The app's colours, packed, taken from the theme's colour scheme: c card background, s highlight
 * background, t border, v secondary text, w text, x accent, q divider, B_3 toggle background, C
 * selected-option background, k selected-option text, f unselected-option text, m inactive track.
 */
class a_2(
    @JvmField val c: Long,
    @JvmField val s: Long,
    @JvmField val t: Long,
    @JvmField val v: Long,
    @JvmField val w: Long,
    @JvmField val x: Long,
    @JvmField val q: Long,
    @JvmField val B_3: Long,
    @JvmField val C: Long,
    @JvmField val k: Long,
    @JvmField val f: Long,
    @JvmField val m: Long,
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
                scheme.outlineVariant.value.toLong(),
                scheme.surfaceVariant.value.toLong(),
                scheme.surface.value.toLong(),
                scheme.primary.value.toLong(),
                scheme.onSurfaceVariant.value.toLong(),
                scheme.surfaceVariant.value.toLong(),
            )
        }
    }
}
