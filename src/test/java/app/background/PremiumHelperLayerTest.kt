/*
 * Checks the premium layer against the test app. On launch it checks the App_open event's
 * parameters, and again after a past purchase is stored. It also checks what a purchase query that
 * finds nothing does to the stored flag, the SDK and the billing manager's state.
 */
package app.background

import android.content.Context
import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.calvetec.batteryrepairlife.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.MessagingSdk
import testutil.Db

@RunWith(RobolectricTestRunner::class)
class PremiumHelperLayerTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val tracker = MessagingSdk.get().tracker
    private val prefs = app.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)

    /**
     * The tracker is locked while its event list is filtered, because events can be recorded from
     * other threads during the polling wait.
     */
    private fun appOpenEvents() = synchronized(tracker) { tracker.sentEvents.filter { it.name == "App_open" } }

    @Test
    fun appStartLogsAppOpenFreeThenBackToFreeOnceAPurchaseWasSeen() {
        // Polls until at least one App_open event exists and reads the newest; with no purchase
        // seen the status is free.
        val first = Db.await(read = ::appOpenEvents) { it.isNotEmpty() }.last().params
        assertEquals("launcher", first.getString("source"))
        assertEquals("free", first.getString("status"))
        assertFalse("an empty referrer is left out", first.containsKey("referrer"))

        // The flag is committed synchronously before onCreate runs again, so the second start sees
        // a past purchase and logs back_to_free.
        prefs.edit().putBoolean("has_history_purchases", true).commit()
        app.onCreate()
        val statuses = Db.await(read = { appOpenEvents().map { it.params.getString("status") } }) { "back_to_free" in it }
        assertTrue(statuses.toString(), "back_to_free" in statuses)
    }

    @Test
    fun purchaseQueryWithNoPurchaseClearsTheActivePurchaseAndKeepsAdsOn() {
        prefs.edit().putBoolean("has_active_purchase", true).commit()
        val billing = BillingManager(app)
        // Case 7 of TaskContinuation is run directly with a fresh BillingClient; the test expects
        // it to return no purchase and clear every purchase flag.
        runBlocking { TaskContinuation(null, billing, BillingClient(), 7).invoke(this) }
        assertFalse(prefs.getBoolean("has_active_purchase", true))
        assertFalse(MessagingSdk.get().hasActivePurchase())
        assertFalse(billing.purchaseStatus.value)
        assertTrue(billing.queriedPurchases.isEmpty())
    }
}
