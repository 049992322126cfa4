// Stand-in for the PremiumHelper SDK's full-screen ad request (com.zipoapps, served by no registry
// here): the delay before showing, and the errors it was told of.
package app.report

import app.ads.AdError

class AdShowRequest(val showDelayMillis: Long = 0L) {
    val failures = mutableListOf<AdError>()

    fun onShowFailed(error: AdError) {
        failures.add(error)
    }
}
