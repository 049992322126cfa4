/*
 * Runs a drag detector on a pointer scope and forwards its start, end, cancel and movement to a
 * text selection's drag state.
 */
package app.selection

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.text.TextDragState
import kotlinx.coroutines.CoroutineScope

/** Drags on the pointer scope move the text selection of [state]. */
class SelectionDragLoop(
    private val scope: PointerInputScope,
    private val state: TextDragState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Suspends while the scope delivers gestures; ending and cancelling both call onStop.
        scope.detectDragGestures(
            onDragStart = state::onStart,
            onDragEnd = state::onStop,
            onDragCancel = state::onStop,
        ) { change, delta ->
            change.consume()
            // The change was consumed first, so other handlers skip it.
            state.onDrag(delta)
        }
    }
}
