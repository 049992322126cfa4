package gesture

import host.TaskHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** One gesture loop, picked by [variant], that [host] runs on a shared [GestureState]. */
class GestureTask(
    private val host: TaskHost,
    private val state: GestureState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.runGesture(state, variant)
}
