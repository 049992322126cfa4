/*
 * Declares the state and steps of a seekable transition: a fraction drives it, while a lock and a
 * frame callback pace it. An optional running SeekAnimation carries it towards its target. The
 * steps take a continuation and return Any?, so a result can be given at once or later through the
 * continuation. The companion's functions only forward to the same steps on the instance they are
 * given and return what those steps return.
 */
package animation

import app.background.TaskLock
import kotlin.coroutines.Continuation
import runtime.FloatValue
import runtime.MutableValue
import runtime.ValueHolder

/** A transition state that can be seeked by a fraction and animated to a target. */
interface SeekTransition {
    val currentState: MutableValue
    val targetState: ValueHolder
    val fraction: FloatValue
    val lock: TaskLock
    val committedState: Any?
    val lastFrameNanos: Long
    val frameCallback: (Long) -> Any?
    var currentAnimation: SeekAnimation?
    val totalDurationNanos: Long

    fun setFraction(fraction: Float)

    fun setCurrentState(state: Any?)

    fun awaitNextFrame(continuation: Continuation<Any?>): Any?

    fun cancelAnimation()

    fun prepareAnimation(continuation: Continuation<Any?>): Any?

    fun animateToTarget(continuation: Continuation<Any?>): Any?

    fun completeTransition(continuation: Continuation<Any?>): Any?

    companion object {
        /** The fraction an animation ends at. */
        val targetVector = VectorValue(1.0f)
        val initialVelocityVector = VectorValue(0.0f)

        fun cancelAnimation(transition: SeekTransition) = transition.cancelAnimation()

        fun prepareAnimation(transition: SeekTransition, continuation: Continuation<Any?>): Any? =
            transition.prepareAnimation(continuation)

        fun animateToTarget(transition: SeekTransition, continuation: Continuation<Any?>): Any? =
            transition.animateToTarget(continuation)

        fun completeTransition(transition: SeekTransition, continuation: Continuation<Any?>): Any? =
            transition.completeTransition(continuation)
    }
}
