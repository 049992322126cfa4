package app.workawait

import androidx.concurrent.futures.await
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture

/** Awaits a worker's future; cancelling the wait cancels the future. */
object WorkerFutures {
    suspend fun awaitWithin(future: ListenableFuture<*>, @Suppress("UNUSED_PARAMETER") worker: ListenableWorker): Any? =
        future.await()
}
