/*
 * Observes lifecycle events and shares the launched job with its caller through a Ref, so the job
 * can be reached and replaced from outside. A start event launches a fresh run, a cancel event
 * stops the stored one, and a destroy event resumes the waiting continuation.
 */
package androidx.lifecycle

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs [block] each time the lifecycle reaches [startEvent] (one run at a time, under [mutex]),
 * cancels it at [cancelEvent], and resumes [continuation] once the lifecycle is destroyed.
 */
class RepeatOnLifecycleObserver(
    private val startEvent: Lifecycle.Event?,
    private val launchedJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val cancelEvent: Lifecycle.Event?,
    private val continuation: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: Function2<*, *, *>,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            // The stored job is overwritten without cancelling an earlier one; the mutex makes a
            // new run wait until the earlier one has finished.
            launchedJob.element = scope.launch {
                // coroutineScope keeps the lock held until every child the block launches has
                // finished.
                mutex.withLock { coroutineScope { (block as suspend CoroutineScope.() -> Unit)(this) } }
            }
            // Returning here means a start event is never also handled as the cancel or destroy
            // event.
            return
        }
        if (event == cancelEvent) {
            launchedJob.element?.cancel()
            launchedJob.element = null
        }
        // The isActive check keeps a later destroy event from resuming a continuation that has
        // already been resumed.
        if (event == Lifecycle.Event.ON_DESTROY && continuation.isActive) continuation.resume(Unit)
    }
}
