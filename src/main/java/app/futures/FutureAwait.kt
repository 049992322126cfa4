package app.futures

import androidx.concurrent.futures.await
import com.google.common.util.concurrent.ListenableFuture

/** Suspends until a ListenableFuture completes, for the caller named by [owner]. */
object FutureAwait {
    suspend fun <T> await(future: ListenableFuture<T>, @Suppress("UNUSED_PARAMETER") owner: Any?): T = future.await()
}
