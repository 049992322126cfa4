// Stand-in for the PremiumHelper SDK's billing manager (served by no registry here): keeps the
// purchase state in its preferences and flows; processing keeps the purchases it is given.
package app.billing

import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import app.premium.PremiumPreferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import sdk.AppConfig
import sdk.Config

class BillingManager(val application: Application) {
    val preferences = PremiumPreferences(application)
    val configuration = Config(AppConfig())
    val purchaseStatus = MutableStateFlow(false)
    val purchaseUpdates = MutableSharedFlow<PurchaseUpdate>(extraBufferCapacity = 16)
    val activeOffer = MutableStateFlow<Any?>(null)
    val queriedPurchases = mutableListOf<Any?>()
    private val logger = Log()

    fun log(): Log = logger

    /** True when one of the comma-separated [packages] is installed. */
    fun hasPremiumPackage(app: Application, packages: String): Boolean =
        packages.split(",").map { it.trim() }.filter { it.isNotEmpty() }.any {
            try {
                app.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

    fun onPurchasesQueried(purchases: List<*>) {
        queriedPurchases.clear()
        queriedPurchases.addAll(purchases)
    }

    class Log {
        fun info(message: String) {
            android.util.Log.i("PremiumHelper", message)
        }
    }

    companion object {
        fun processPurchases(billing: BillingManager, purchases: List<*>): Any? = purchases.toList()

        fun updatePurchaseState(billing: BillingManager, purchases: List<*>, offer: Any?) {
            billing.purchaseStatus.value = purchases.isNotEmpty()
        }
    }
}
