// Stand-in for the PremiumHelper SDK's configuration keys used by its billing (served by no
// registry here): the packages whose installation counts as premium (none by default).
package app.premium

import sdk.ConfigParam

object PremiumConfig {
    @JvmField val PH_PREMIUM_PACKAGES = ConfigParam("premium_packages", "")
}
