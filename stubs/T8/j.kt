// Stand-in for the PremiumHelper SDK's remote-configuration settings (com.zipoapps, served by no
// registry here): each has its key a and default b.
package T8

object j {
    class Param(@JvmField val a: String, @JvmField val b: Any)

    /** Ads removed: the onboarding offer is not shown. */
    @JvmField
    val r = Param("remove_ads", false)

    /** Onboarding premium offering switched off. */
    @JvmField
    val q = Param("disable_onboarding_premium_offer", false)

    @JvmField
    val u = Param("u", 0L)
}
