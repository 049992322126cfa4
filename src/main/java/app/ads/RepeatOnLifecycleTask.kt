/*
 * Adapts Lifecycle.repeatOnLifecycle to a suspend function over a scope. The call returns Unit
 * only after repeatOnLifecycle returns, which happens once the lifecycle is destroyed.
 */
package app.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs [block] each time [lifecycle] reaches [state], cancelling it when it drops below. */
class RepeatOnLifecycleTask(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        lifecycle.repeatOnLifecycle(state, block)
        return Unit
    }
}
