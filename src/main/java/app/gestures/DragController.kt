package app.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

/** What a drag gesture drives: start, moves, the end with its velocity, and a cancel. */
interface DragController {
    fun onStart(offset: Offset)

    fun onDelta(delta: Offset)

    fun onStop(velocity: Velocity)

    fun onCancel()

    /** Whether the drag starts at the first touch, without waiting for the touch slop. */
    fun startsImmediately(): Boolean
}
