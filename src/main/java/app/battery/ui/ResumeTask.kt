/*
 * A coroutine-scope task that wakes a suspended caller by resuming its continuation.
 */
package app.battery.ui

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/** Resumes [continuation] with Unit if it still waits. */
class ResumeTask(
    private val continuation: CancellableContinuation<*>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val waiting = continuation as CancellableContinuation<Unit>
        // The isActive check skips a continuation already resumed or cancelled, since resuming
        // twice throws.
        if (waiting.isActive) waiting.resume(Unit)
    }
}
