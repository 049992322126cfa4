package app.startup

import androidx.compose.ui.input.pointer.PointerInputScope

/** Hands each gesture's pointer scope to [target]. */
class GestureCallback(
    private val target: GestureTarget,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        target.onGesture(input as PointerInputScope)
        return Unit
    }
}
