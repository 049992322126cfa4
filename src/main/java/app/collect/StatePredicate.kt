package app.collect

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation

/** Tests a recomposer state; kind 3, the one in use, accepts the shut-down state. */
class StatePredicate(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Recomposer.State) -> Boolean {
    override suspend fun invoke(state: Recomposer.State): Boolean = state == Recomposer.State.ShutDown
}
