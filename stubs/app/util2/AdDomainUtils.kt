// Stand-in for PremiumHelper's ad-domain checks (com.zipoapps, served by no registry here):
// nothing calls the network, so every domain answers unreachable.
package app.util2

import android.content.Context

object AdDomainUtils {
    fun isDomainAvailable(domain: String): Boolean = false

    fun checkEnvironment(context: Context): Boolean = false

    fun describeEnvironment(context: Context): String = ""
}
