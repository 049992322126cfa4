package app.startup

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.gestures.DragController

/** Drag start: a fresh velocity track, then the controller's start at [Offset]. */
class DragStartCallback(
    private val kind: Int,
    private val controller: DragController,
    private val tracker: VelocityTracker,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        tracker.resetTracking()
        controller.onStart(offset)
    }
}
