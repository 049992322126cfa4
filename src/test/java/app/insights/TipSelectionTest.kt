/*
 * Checks which tip the dashboard picks depending on how long ago the app was installed. Each test
 * seeds three one-percent drops ending at 8 percent and sets the package's firstInstallTime
 * through the package manager shadow. It then runs loadBatteryData and reads the chosen tip id
 * from ai_tips_prefs.
 */
package app.insights

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.charging.BatteryDashboardViewModel
import com.calvetec.batteryrepairlife.App
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.Db
import testutil.Db.drop

@RunWith(RobolectricTestRunner::class)
class TipSelectionTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val store = ViewModelStore()
    private val now = System.currentTimeMillis()

    @After
    fun close() {
        store.clear()
        app.database.close()
    }

    /** The tip the overview asks for (load kind 6), after installing [daysAgo] days ago. */
    private fun pick(daysAgo: Long): String? {
        // Backdates the install by daysAgo whole days of 86_400_000 ms.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = now - daysAgo * 86_400_000L
        val vm = ViewModelProvider(store, app.viewModelFactory)[BatteryDashboardViewModel::class.java]
        // runBlocking waits for the load to finish, so the stored id is final when it is read.
        runBlocking { vm.loadBatteryData(6) }
        return app.getSharedPreferences("ai_tips_prefs", Context.MODE_PRIVATE).getString("ai_tip_current_id", null)
    }

    @Test
    fun threeDeepDischargesOutrankGeneralTipsOnceAWeekIsTracked() {
        // Three drops to 10, 9 and 8 percent, 1_000_000 ms apart.
        Db.exec(app.database, drop(11, 10, now - 3_000_000), drop(10, 9, now - 2_000_000), drop(9, 8, now - 1_000_000))
        // Eight days is past the first week, so a deep_discharge_ tip must win.
        assertTrue(pick(daysAgo = 8)!!.startsWith("deep_discharge_"))
    }

    @Test
    fun inTheFirstWeekOnlyGeneralTipsArePicked() {
        Db.exec(app.database, drop(11, 10, now - 3_000_000), drop(10, 9, now - 2_000_000), drop(9, 8, now - 1_000_000))
        val id = pick(daysAgo = 2)!!
        // single fails unless exactly one general tip has this id, so the assertion proves that
        // the pick is a general tip.
        assertEquals(id, InsightCatalog.generalTips.single { it.id == id }.id)
    }
}
