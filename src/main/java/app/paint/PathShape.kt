/*
 * Adds a rounded rectangle, built from the given bounds, to a Compose path.
 */
package app.paint

import androidx.compose.ui.graphics.Path
import app.geometry.RoundedBounds

/** Adding shapes to paths. */
object PathShape {
    @JvmStatic
    fun addRoundRect(path: Path, bounds: RoundedBounds) {
        path.addRoundRect(bounds.toRoundRect())
    }
}
