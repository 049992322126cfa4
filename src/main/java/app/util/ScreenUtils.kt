package app.util

import com.android.billingclient.api.BillingResult

/** Billing result checks. */
object ScreenUtils {
    /** True for the OK response code (0). */
    @JvmStatic
    fun isSuccess(result: BillingResult): Boolean = result.responseCode == 0
}
