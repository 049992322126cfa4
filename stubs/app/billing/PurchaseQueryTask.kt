// Stand-in for the PremiumHelper SDK's purchase query (served by no registry here): the store
// has no purchases, so each query answers an empty list.
package app.billing

import com.android.billingclient.api.BillingClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PurchaseQueryTask(
    private val billing: BillingManager,
    private val client: BillingClient,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = emptyList<Any?>()
}
