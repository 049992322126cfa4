package app.startup

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import app.gestures.DragController

/** Drag move: the change feeds the velocity track and the delta goes to the controller. */
class DragDeltaCallback(
    private val kind: Int,
    private val tracker: VelocityTracker,
    private val controller: DragController,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, delta: Offset) {
        tracker.addPointerInputChange(change)
        change.consume()
        controller.onDelta(delta)
    }
}
