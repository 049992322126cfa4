/*
 * Draws a tutorial spotlight: a dimming layer over the draw area with a rounded cut-out at the
 * item's position in the root.
 */
package tutorial

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.battery.ui.TutorialItem

/** Darkens everything but the item's bounds, left as a hole with 12dp rounded corners. */
fun DrawScope.drawFocusOverlay(density: Density, item: TutorialItem) {
    // Converts the 12dp corner radius to pixels with the given density.
    val radius = with(density) { 12.dp.toPx() }
    // Root coordinates line the hole up with the item only when this draw scope's origin is at the
    // root's origin.
    val position = item.coordinates.positionInRoot()
    val size = item.coordinates.size
    val hole = Path().apply {
        addRoundRect(
            RoundRect(
                position.x, position.y, position.x + size.width, position.y + size.height,
                CornerRadius(radius, radius)
            )
        )
    }
    // A Difference clip paints only outside the hole; the rect fills the whole scope at 60% black.
    clipPath(hole, ClipOp.Difference) {
        drawRect(Color.Black.copy(alpha = 0.6f))
    }
}
