package app.viewport

import androidx.compose.ui.layout.LayoutCoordinates
import app.gestures.BoundsProvider

/** A parent that scrolls a child's bounds into view. */
interface ViewportParent {
    suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, bounds: BoundsProvider)
}
