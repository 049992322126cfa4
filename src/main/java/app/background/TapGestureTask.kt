/*
 * Handles one tap gesture inside a pointer event scope. On the first down the event is consumed,
 * the shared press scope is reset, and the press handler is launched in the outer scope so it runs
 * while the pointer is still down. Waiting for the up then decides the outcome: a normal up
 * releases the press and calls the tap handler, while a cancellation cancels the press and skips
 * the tap. The class delegates its function type to the lambda built by gesture.
 */
package app.background

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One tap gesture: runs [onPress] on the first down, then [onTap] when the pointer goes up. */
class TapGestureTask(
    scope: CoroutineScope,
    onPress: Function3<*, *, *, *>,
    onTap: Function1<*, *>,
    pressScope: PressScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit by gesture(scope, onPress, onTap, pressScope)

/**
 * The handlers arrive untyped. The press handler must accept the press scope and an Offset, and
 * the tap handler must accept an Offset, or the casts fail when they are called.
 */
@Suppress("UNCHECKED_CAST")
private fun gesture(
    scope: CoroutineScope,
    onPress: Function3<*, *, *, *>,
    onTap: Function1<*, *>,
    pressScope: PressScope,
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    down.consume()
    pressScope.reset()
    scope.launch { (onPress as suspend (Any?, Any?) -> Unit).invoke(pressScope, down.position) }
    val up = waitForUpOrCancellation()
    if (up == null) {
        // A null up means the gesture was cancelled, for example when another handler consumed the
        // event. Cancelling wakes the press handler, whose tryAwaitRelease then returns false.
        pressScope.cancel()
    } else {
        up.consume()
        // Release happens before onTap, so the press handler's wait returns true before the tap is
        // handled.
        pressScope.release()
        (onTap as (Any?) -> Unit).invoke(up.position)
    }
}
