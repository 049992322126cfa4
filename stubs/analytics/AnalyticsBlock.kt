// Stand-in for the PremiumHelper SDK's follow-up for free users at app open (com.zipoapps, served by
// no registry here): it looks for past purchases, and the billing stand-in has none, so nothing changes.
package analytics

import kotlinx.coroutines.CoroutineScope
import sdk.Tracker

class AnalyticsBlock(private val analytics: Tracker, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
