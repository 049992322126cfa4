/*
 * Wraps the Material3 Icon. The tint is a Color's raw bits carried in a Long, like the value z_2.c
 * returns, and is restored through toULong.
 */
package S

import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import V.t_2

/** Icons: a draws [painter] tinted with the packed colour [tint]. */
object Q_2 {
    @JvmStatic
    fun a(
        painter: Painter,
        description: String?,
        modifier: Modifier,
        tint: Long,
        composer: t_2,
        changed: Int,
        mask: Int,
    ) = composer.e { Icon(painter, description, modifier, Color(tint.toULong())) }
}
