// Stand-in for PremiumHelper's per-provider ad backends (com.zipoapps, served by no registry here):
// kind 0 is AdMob, 1 AppLovin; nothing is loaded.
package adproviders

import ads.AdsBackend
import config.AdsProvider
import sdk.Config

class ProviderAdapter(private val configuration: Config, private val kind: Int) : AdsBackend {
    override val provider: AdsProvider
        get() = if (kind == 0) AdsProvider.ADMOB else AdsProvider.APPLOVIN
}
