package app.focus

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope
import app.scroll.ScrollTarget

/**
 * One gesture: waits for the first down, then tells a [FocusTarget] (kind 0) or a [ScrollTarget]
 * (kind 1).
 */
class FocusGestureBlock(
    private val target: Any,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        (scope as PointerInputScope).awaitPointerEventScope { awaitFirstDown(requireUnconsumed = false) }
        when (kind) {
            0 -> (target as FocusTarget).onPointerDown()
            else -> (target as ScrollTarget).onPointerDown()
        }
    }
}
