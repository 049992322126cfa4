/*
 * Forwards a draw to Compose's Image. A null alignment becomes centre, and when mask bit 32 is set
 * the alpha argument is replaced by full opacity 1.
 */
package x1

import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import V.t_2

/** Images: a draws [painter]; the mask's bits 8 (alignment) and 32 (alpha) mark defaults. */
object a_2 {
    @JvmStatic
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment?,
        contentScale: ContentScale,
        alpha: Float,
        composer: t_2,
        changed: Int,
        mask: Int,
    ) = composer.e {
        // For example, mask 40 (8 + 32) with alpha 0.3 draws opaque, while mask 8 draws at 0.3,
        // since only bit 32 is tested here.
        Image(
            painter,
            contentDescription,
            modifier,
            alignment ?: Alignment.Center,
            contentScale,
            if ((mask and 32) != 0) 1f else alpha,
        )
    }
}
