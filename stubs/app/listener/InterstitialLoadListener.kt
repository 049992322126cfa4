// Stand-in for the PremiumHelper SDK's interstitial load listener (served by no registry here):
// clears the provider's loading flag, tells the callback and resumes the waiting load.
package app.listener

import android.app.Activity
import app.ads.InterstitialCallback
import app.interstitial.MaxInterstitialProvider
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class InterstitialLoadListener(
    private val continuation: CancellableContinuation<Any?>,
    private val callback: InterstitialCallback,
    private val activity: Activity,
    private val provider: MaxInterstitialProvider,
    private val ad: MaxInterstitialAd,
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        provider.isLoading.set(false)
        callback.onLoaded()
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        provider.isLoading.set(false)
        callback.onFailed(error.message)
        if (continuation.isActive) continuation.resume(Unit)
    }
}
