package app.motion

import app.target.TransitionTarget
import kotlin.coroutines.Continuation

/** Moves a transition to a new target, starting its progress over. */
class TransitionStep(
    @Suppress("UNUSED_PARAMETER") transition: Any,
    private val state: TransitionState,
    private val target: TransitionTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        state.currentTarget.value = target
        state.progress.floatValue = 0f
        return Unit
    }
}
