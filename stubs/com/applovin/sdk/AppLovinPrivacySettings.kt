// Stand-in for AppLovin's AppLovinPrivacySettings (not served by any registry here): keeps the
// consent flag it is given.
package com.applovin.sdk

object AppLovinPrivacySettings {
    private var hasUserConsent = false

    @JvmStatic
    fun setHasUserConsent(consent: Boolean) {
        hasUserConsent = consent
    }
}
