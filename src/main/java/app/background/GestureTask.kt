/*
 * Wraps one of three pieces of gesture work as a suspend function that can be called with no
 * argument or with a CoroutineScope. Both entry points run the same code and ignore the scope. The
 * kind fixed at construction picks the branch and decides how the four untyped slots are cast: a
 * session target with its callback, a drag detector, or a tap and press detector. Any kind other
 * than 0 or 4 takes the tap branch. Every branch gives Unit once its work returns.
 */
package app.background

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.nav.DragConfig
import app.nav.DragHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The gesture work a [TaskContinuation] kind hands to a mutex or a scope. Kind 0 runs a session's
 * target, kind 4 detects drags; the five-value form detects taps and presses.
 */
class GestureTask private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : suspend () -> Any?, suspend (CoroutineScope) -> Any? {

    /**
     * The completion continuation is accepted and then dropped; only the four slots and the kind
     * are kept.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, fourth, kind)

    /**
     * Kind -1 matches neither 0 nor 4, so every object built this way runs the tap and press
     * branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?) :
        this(first, second, third, fourth, -1)

    override suspend fun invoke(): Any? = run()

    /**
     * The scope is never read, so a call through either function type does the same work.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(): Any? {
        // The casts hold only if the slots were filled to match the kind; a mismatch fails with
        // ClassCastException when the task runs, not when it is built.
        when (kind) {
            // Here first is the target and third its callback; second and fourth are not read for
            // this kind.
            0 -> (first as SessionTarget).run(third as SessionCallback)
            4 -> {
                // Drag end and drag cancel come straight from the config, while each drag move
                // goes to the handler with the pointer change and the offset moved.
                val config = third as DragConfig
                val handler = fourth as DragHandler
                (first as PointerInputScope).detectDragGestures(
                    onDragStart = { (second as (Any?) -> Any?).invoke(it) },
                    onDragEnd = config.onDragEnd,
                    onDragCancel = config.onDragCancel,
                    onDrag = { change, amount -> handler.onDrag(change, amount) },
                )
            }
            else -> {
                // The press handler gets the press scope and the down position; third, cast below,
                // gets the position of each tap.
                val onPress = second as suspend (Any?, Any?) -> Unit
                (first as PointerInputScope).detectTapGestures(
                    onPress = { offset: Offset -> onPress(this as PressGestureScope, offset) },
                    onTap = { (third as (Any?) -> Unit).invoke(it) },
                )
            }
        }
        // Unit is the result for every kind once its detector or target returns.
        return Unit
    }
}
