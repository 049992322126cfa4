// Stand-in for the PremiumHelper SDK's ad revenue tracker (served by no registry here): it
// records nothing.
package app.interstitial

import com.applovin.mediation.MaxAdRevenueListener

object MaxRevenueTracker {
    val listener = MaxAdRevenueListener { }
}
