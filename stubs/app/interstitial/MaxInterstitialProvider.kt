// Stand-in for the PremiumHelper SDK's AppLovin interstitial provider (served by no registry here):
// whether a load is running.
package app.interstitial

import java.util.concurrent.atomic.AtomicBoolean

class MaxInterstitialProvider {
    val isLoading = AtomicBoolean(false)
}
