// Stand-in for the PremiumHelper SDK's full-screen ad loader (com.zipoapps, served by no registry
// here): no ad network is served, so a load yields no ad and nothing is shown.
package app.report

import android.app.Activity
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class FullscreenAdLoader {
    val adState = AdState()
    val loading = AtomicBoolean(false)
    var timeoutJob: Job? = null

    fun load(activity: Activity, adUnitId: String, listener: AdLoadListener) {
        loading.set(true)
    }

    /** The loaded ad, or null: none loads. */
    suspend fun awaitAd(timeoutMillis: Long): Any? = null

    fun show(activity: Activity, ad: Any, request: AdShowRequest) {}

    /** The ad loaded last, or null. */
    class AdState {
        val flow = MutableStateFlow<Any?>(null)

        fun update(ad: Any?) = flow.update { ad }
    }
}
