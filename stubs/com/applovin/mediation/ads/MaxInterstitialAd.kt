// Stand-in for AppLovin's MaxInterstitialAd (not served by any registry here): loadAd reports a
// failed load at once, so no ad is ever shown.
package com.applovin.mediation.ads

import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError

class MaxInterstitialAd(val adUnitId: String) {
    private var listener: MaxAdListener? = null

    fun setRevenueListener(listener: MaxAdRevenueListener) {}

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        listener?.onAdLoadFailed(adUnitId, MaxError(-1, "No ads in this build"))
    }
}
