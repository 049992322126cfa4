// Stand-in for the PremiumHelper SDK's purchase update (served by no registry here): the store's
// result and the purchases it kept.
package app.billing

import com.android.billingclient.api.BillingResult

class PurchaseUpdate(val result: BillingResult, val purchases: List<*> = emptyList<Any?>())
