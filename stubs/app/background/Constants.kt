// Stand-in for the PremiumHelper SDK's configuration keys (com.zipoapps, served by no registry here).
package app.background

import sdk.ConfigParam

object Constants {
    @JvmField
    val PH_SUPPORT_EMAIL = ConfigParam("support_email", "support@example.com")

    @JvmField
    val PH_SUPPORT_VIP_EMAIL = ConfigParam("support_vip_email", "vip-support@example.com")

    @JvmField
    val PH_SINGULAR_ENABLED = ConfigParam("singular_enabled", false)

    @JvmField
    val PH_ADS_PROVIDER = ConfigParam("ads_provider", "applovin")
}
