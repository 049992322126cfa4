// Stand-in for the PremiumHelper SDK's interstitial load callback (served by no registry here).
package app.ads

interface InterstitialCallback {
    fun onLoadingStarted()

    fun onLoaded()

    fun onFailed(message: String)
}
