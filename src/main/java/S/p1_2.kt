/*
 * Shows a Material3 Surface. The background and content colours arrive as a Color's raw bits in a
 * Long, and the two elevations as Floats read as dp. The content is cast to a composable lambda.
 */
package S

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import V.t_2

/** Surfaces: a a shaped, coloured surface; mask bit 3 takes the content colour from the background. */
object p1_2 {
    /**
     * When bit value 8 of the mask is set, the passed content colour is ignored and one is derived
     * from the background.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier,
        shape: Shape,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Any,
        composer: t_2,
        changed: Int,
        mask: Int,
    ) = composer.e {
        // The background is built once because both the surface colour and the derived content
        // colour need it.
        val background = Color(color.toULong())
        // For example, a tonalElevation of 2f becomes 2.dp, and mask 8 over a scheme's primary
        // colour gives the matching content colour from contentColorFor.
        Surface(
            modifier = modifier,
            shape = shape,
            color = background,
            contentColor = if ((mask and 8) != 0) contentColorFor(background) else Color(contentColor.toULong()),
            tonalElevation = tonalElevation.dp,
            shadowElevation = shadowElevation.dp,
            border = border,
            content = content as @Composable () -> Unit,
        )
    }
}
