package app.viewport

import android.graphics.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalView
import app.gestures.BoundsProvider

/**
 * With no scrollable ancestor, the bounds are asked of the Android view that hosts the
 * composition.
 */
class DefaultViewportParent(private val requester: ViewportRequester) : ViewportParent {
    override suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, bounds: BoundsProvider) {
        val rect = bounds.bounds()?.translate(childCoordinates.positionInRoot()) ?: return
        requester.currentValueOf(LocalView).requestRectangleOnScreen(
            Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()),
            false,
        )
    }
}
