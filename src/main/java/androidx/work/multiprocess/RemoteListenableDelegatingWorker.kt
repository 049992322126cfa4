package androidx.work.multiprocess

import android.content.ComponentName
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.concurrent.Futures
import app.input.BackgroundTask
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A worker that runs, in another process's service, the worker named in its input data
 * (BackgroundTask case 9); [c] binds that service and [d] is its component.
 */
class RemoteListenableDelegatingWorker(
    context: Context,
    workerParameters: WorkerParameters,
) : ListenableWorker(context, workerParameters) {
    @JvmField val c = ListenableWorkerImplClient(context)
    @JvmField var d: ComponentName? = null

    override fun startWork(): ListenableFuture<Result> = Futures.create { completer ->
        CoroutineScope(Dispatchers.Default).launch {
            try {
                completer.set(BackgroundTask(this@RemoteListenableDelegatingWorker, null, 9).run(null) as Result)
            } catch (e: CancellationException) {
                completer.setCancelled()
            } catch (e: Throwable) {
                completer.setException(e)
            }
        }
        "RemoteListenableDelegatingWorker"
    }
}
