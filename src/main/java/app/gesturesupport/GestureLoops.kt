/*
 * Runs a block once per pointer gesture on one of Compose's two gesture loops.
 */
package app.gesturesupport

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/** Runs a block for each pointer gesture, on Compose's forEachGesture or awaitEachGesture. */
object GestureLoops {
    /**
     * The older forEachGesture is deprecated, so its warning is silenced; the block gets the
     * gesture scope as an untyped value.
     */
    @Suppress("DEPRECATION")
    suspend fun forEachGesture(scope: PointerInputScope, block: suspend (Any?) -> Unit) =
        scope.forEachGesture { block(this) }

    suspend fun awaitEachGesture(scope: PointerInputScope, block: suspend (AwaitPointerEventScope) -> Unit) =
        scope.awaitEachGesture(block)
}
