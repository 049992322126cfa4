// Stand-in for AppLovin's MaxAdListener (not served by any registry here): load results only.
package com.applovin.mediation

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)

    fun onAdLoadFailed(adUnitId: String, error: MaxError)
}
