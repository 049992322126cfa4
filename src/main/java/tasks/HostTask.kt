package tasks

import host.TaskHost
import input.InputState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** One input loop, picked by [variant], that [host] runs on a shared [InputState]. */
class HostTask(
    private val host: TaskHost,
    private val state: InputState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.runGesture(state, variant)
}
