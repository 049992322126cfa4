package i

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

object a_2 {
    /** A future completed by the resolver's completer. */
    @JvmStatic
    fun K(resolver: CallbackToFutureAdapter.Resolver<Any?>): ListenableFuture<Any?> =
        CallbackToFutureAdapter.getFuture(resolver)
}
