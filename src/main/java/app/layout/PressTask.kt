package app.layout

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A press handler: holds the pressed position in [state] until the press is released or cancelled. */
class PressTask(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pressScope: Any?, offset: Any?) {
        val pressed = state as MutableState<Any?>
        pressed.value = offset
        (pressScope as PressGestureScope).tryAwaitRelease()
        pressed.value = null
    }
}
