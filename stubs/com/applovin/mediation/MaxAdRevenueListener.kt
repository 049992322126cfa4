// Stand-in for AppLovin's MaxAdRevenueListener (not served by any registry here).
package com.applovin.mediation

fun interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}
