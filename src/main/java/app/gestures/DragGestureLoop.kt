package app.gestures

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CoroutineScope

/**
 * The drag gesture loop: each gesture waits for a down and, unless [onDragSlop] says the drag
 * starts at once, for the touch slop; then moves go to [onDrag] until the pointer is up
 * ([onDragEnd]) or the drag is consumed elsewhere ([onDragCancel]).
 */
class DragGestureLoop(
    private val controller: DragController,
    private val scope: PointerInputScope,
    private val onDragStart: (Offset) -> Unit,
    private val onDragEnd: () -> Unit,
    private val onDragCancel: () -> Any?,
    private val onDragSlop: () -> Any?,
    private val onDrag: (PointerInputChange, Offset) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            var start: PointerInputChange? = down
            if (onDragSlop() != true) {
                start = awaitTouchSlopOrCancellation(down.id) { change, over ->
                    change.consume()
                    onDrag(change, over)
                }
            }
            if (start == null) return@awaitEachGesture
            onDragStart(start.position)
            val ended = drag(start.id) { onDrag(it, it.positionChange()) }
            if (ended) onDragEnd() else onDragCancel()
        }
    }
}
