package app.pointer

import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.gestures.DragController
import app.platform.InputSession

/**
 * Kind 2 ends a drag: the controller gets the tracked velocity. Kind 15 ends a text input session
 * when its coroutine is cancelled: the pending request is dropped and the platform input ends.
 */
class PairAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit, (Throwable?) -> Unit {
    override fun invoke() {
        (second as DragController).onStop((first as VelocityTracker).calculateVelocity())
    }

    override fun invoke(cause: Throwable?) {
        val service = (second as InputSession).service
        service.pendingRequest.set(null)
        service.platform.end()
    }
}
