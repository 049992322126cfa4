// Stand-in for PremiumHelper's ad-domain store (com.zipoapps, served by no registry here): the
// ad domains it would check and the last status written.
package app.domains

import android.content.Context

class AdDomainStore(val context: Context) {
    var status = AdDomainStatus(0L, emptyMap(), false, "")

    companion object {
        val primaryDomains = listOf("applovin.com")
        val secondaryDomains = listOf("vungle.com")
    }
}
