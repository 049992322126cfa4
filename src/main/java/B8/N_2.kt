/*
 * Feeds a CallbackToFutureAdapter future from one of two sources, picked by constructor: a
 * coroutine launched on a context, or a plain block run on an executor. Either way the completer
 * receives the result or the thrown error. Cancelling the future cancels the job, or skips the
 * executor block if that block has not begun.
 */
package B8

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Completes a future: with a coroutine started on a context, or (kind 7) with a block run on an
 * executor unless the future was cancelled first.
 */
class N_2 private constructor(
    private val context: CoroutineContext?,
    private val start: CoroutineStart?,
    private val suspendBlock: (suspend CoroutineScope.() -> Any?)?,
    private val executor: Executor?,
    private val debugTag: String?,
    private val block: (() -> Any?)?,
) : CallbackToFutureAdapter.Resolver<Any?> {

    /**
     * Coroutine mode: the executor fields stay null, so attachCompleter takes the launch path.
     */
    constructor(context: CoroutineContext, start: CoroutineStart, block: suspend CoroutineScope.() -> Any?) :
        this(context, start, block, null, null, null)

    /**
     * Executor mode; kind is not stored.
     */
    constructor(executor: Executor, debugTag: String, block: () -> Any?, kind: Int) :
        this(null, null, null, executor, debugTag, block)

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        if (executor != null) {
            val cancelled = AtomicBoolean(false)
            // Runnable::run runs the listener directly on whichever thread cancels the future.
            completer.addCancellationListener({ cancelled.set(true) }, Runnable::run)
            executor.execute {
                // A block that is already running is not stopped; only one that has not started is
                // skipped.
                if (cancelled.get()) return@execute
                try {
                    completer.set(block!!())
                } catch (t: Throwable) {
                    completer.setException(t)
                }
            }
            // The returned value serves as the future's debug label.
            return debugTag
        }
        val job = CoroutineScope(context!!).launch(start = start!!) {
            try {
                completer.set(suspendBlock!!())
            } catch (e: CancellationException) {
                completer.setCancelled()
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        // Registered after launch because the listener needs the job it cancels.
        completer.addCancellationListener({ job.cancel() }, Runnable::run)
        return job
    }
}
