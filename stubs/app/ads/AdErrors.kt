// Stand-in for the PremiumHelper SDK's fixed ad errors (com.zipoapps, served by no registry here).
package app.ads

object AdErrors {
    val NOT_LOADED: AdError = MessageAdError("Ad not loaded")
    val TIMEOUT: AdError = MessageAdError("Ad load timed out")
}
