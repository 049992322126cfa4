// Stand-in for AppLovin's MaxAd (not served by any registry here): the ad unit it came from.
package com.applovin.mediation

class MaxAd(val adUnitId: String)
