/*
 * Runs the block once on the task thread and settles both outputs the same way. Success is posted
 * to the live data and set on the future. Any failure is posted as FAILURE and set on the future
 * as an exception. The trace section opens only when tracing is enabled and closes in finally, so
 * a throwing block still ends it.
 */
package app.resolver

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import androidx.work.Tracer
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Runs an operation's block on the task executor, traced under label, and reports SUCCESS or
 * FAILURE to both the live data and the future.
 */
class OperationResolver(
    private val executor: TaskExecutor,
    private val tracer: Tracer,
    private val label: String,
    private val block: () -> Unit,
    private val liveData: MutableLiveData<Operation.State>,
) : CallbackToFutureAdapter.Resolver<Operation.State.SUCCESS> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Operation.State.SUCCESS>): Any {
        executor.executeOnTaskThread {
            // Reads isEnabled once, so endSection runs only if beginSection did, even if tracing
            // is switched mid-block.
            val traced = tracer.isEnabled()
            if (traced) tracer.beginSection(label)
            try {
                block()
                liveData.postValue(Operation.SUCCESS)
                completer.set(Operation.SUCCESS)
            } catch (t: Throwable) {
                // Any Throwable, errors included, becomes FAILURE carrying it, and the future
                // fails with that same throwable.
                liveData.postValue(Operation.State.FAILURE(t))
                completer.setException(t)
            } finally {
                if (traced) tracer.endSection()
            }
        }
        // The block is only queued here; the label is returned as the completer's debug tag.
        return label
    }
}
