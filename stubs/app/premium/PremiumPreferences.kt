// Stand-in for the PremiumHelper SDK's preferences (com.zipoapps, served by no registry here):
// the SDK's own preference file.
package app.premium

import android.content.Context
import android.content.SharedPreferences
import com.zipoapps.premiumhelper.billing.ActivePurchaseInfo

class PremiumPreferences(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)

    fun hasActivePurchase(): Boolean = sharedPreferences.getBoolean("has_active_purchase", false)

    /** The active purchase: none, nothing is purchased. */
    fun getActivePurchase(): ActivePurchaseInfo? = null
}
