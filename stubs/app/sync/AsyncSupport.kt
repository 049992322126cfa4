// Stand-in for the PremiumHelper SDK's async helpers (served by no registry here): awaits a
// future; the refresh after a purchase has nothing to refresh.
package app.sync

import android.app.Application
import androidx.concurrent.futures.await
import com.google.common.util.concurrent.ListenableFuture

object AsyncSupport {
    fun refreshAfterPurchase(application: Application) {}

    suspend fun await(future: ListenableFuture<*>): Any? = future.await()
}
