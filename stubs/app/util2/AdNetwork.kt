// Stand-in for PremiumHelper's ad-network names for revenue reports (com.zipoapps, served by no
// registry here).
package app.util2

enum class AdNetwork(val type: String) {
    APPLOVIN("AppLovin"),
    ADMOB("AdMob"),
}
