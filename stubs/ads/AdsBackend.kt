// Stand-in for PremiumHelper's ad backend (com.zipoapps, served by no registry here): which
// provider serves the ads.
package ads

interface AdsBackend {
    val provider: config.AdsProvider
}
