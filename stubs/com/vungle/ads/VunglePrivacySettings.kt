// Stand-in for Vungle's VunglePrivacySettings (not served by any registry here): keeps the GDPR
// status and consent message version it is given.
package com.vungle.ads

object VunglePrivacySettings {
    private var gdprStatus: Boolean? = null
    private var gdprMessageVersion: String? = null

    @JvmStatic
    fun setGDPRStatus(optIn: Boolean, consentMessageVersion: String?) {
        gdprStatus = optIn
        gdprMessageVersion = consentMessageVersion
    }
}
