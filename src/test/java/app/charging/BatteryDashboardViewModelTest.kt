/*
 * Drives BatteryDashboardViewModel, built by the app's own view model factory, against the app
 * database. Rows are seeded with Db.exec, and the usage-stats grant is faked through Robolectric's
 * AppOpsManager shadow. Values that load asynchronously are polled with Db.await until they match,
 * while the usage-access flag is checked at once. Each test releases its view models and the
 * database afterwards.
 */
package app.charging

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.calvetec.batteryrepairlife.App
import entity.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.Db
import testutil.Db.drop

@RunWith(RobolectricTestRunner::class)
class BatteryDashboardViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val store = ViewModelStore()
    /**
     * One timestamp shared by all seeded rows, so their offsets from now stay fixed within a test.
     */
    private val now = System.currentTimeMillis()

    @After
    fun close() {
        // Clearing the store calls onCleared on the view models before the database they use is
        // closed.
        store.clear()
        app.database.close()
    }

    private fun dashboard() = ViewModelProvider(store, app.viewModelFactory)[BatteryDashboardViewModel::class.java]

    /**
     * Polls read until it equals expected and returns that value for assertEquals to check.
     */
    private fun <T> await(expected: T, read: () -> T): T = Db.await(read = read) { it == expected }

    private fun usageAccess(mode: Int) {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Sets the usage-stats op for this app's own uid and package name.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)
    }

    @Test
    fun withUsageAccessTheDashboardShowsActiveUseStandbyDrainAndTimeRemaining() {
        // three drops of 10 minutes per percent each, the newest ending at 50%
        Db.exec(
            app.database, drop(53, 52, now - 3_000_000, 600_000), drop(52, 51, now - 2_000_000, 600_000), drop(51, 50, now - 1_000_000, 600_000),
            "INSERT INTO app_usage_per_drop (dropId, packageName, appName, foregroundTimeMillis, backgroundTimeMillis, categoryMultiplier, batteryScore, percentageShare) VALUES (1, 'com.example.video', 'Video', 1200000, 0, 1.0, 1.0, 2.0)",
        )
        // Set before dashboard() runs, because hasUsageAccessState is read right after creation
        // without waiting.
        usageAccess(AppOpsManager.MODE_ALLOWED)
        val vm = dashboard()
        assertEquals(true, vm.hasUsageAccessState.value)
        // 30_000_000 ms equals the 50 percent left times the 600_000 ms per percent of the seeded
        // drops, and 1_200_000 is the foreground time stored in the one usage row.
        assertEquals(30_000_000L, await(30_000_000L) { vm.screenOnTime.value })
        assertEquals(1_200_000L, await(1_200_000L) { vm.timeRemainingState.value })
        assertEquals(1f, await(1f) { vm.screenOnFraction.value })
    }

    @Test
    fun withoutUsageAccessOnlyTheSettingsAreLoaded() {
        Db.exec(app.database, drop(53, 52, now - 3_000_000), drop(52, 51, now - 2_000_000), drop(51, 50, now - 1_000_000),
            "INSERT INTO settings VALUES (1, 1, 90.0, 0, 20.0, 0, 40.0, 1, 2)")
        usageAccess(AppOpsManager.MODE_IGNORED)
        val vm = dashboard()
        // For equality to hold, the 20.0 and 40.0 values in the inserted row must match the
        // AppSettings defaults, since only four fields are set here.
        val settings = AppSettings(chargingAlarmEnabled = true, chargingAlarmValue = 90f, temperatureUnit = 1, batteryStyle = 2)
        assertEquals(settings, await(settings) { vm.batteryInfoState.value })
        assertEquals(false, vm.hasUsageAccessState.value)
        // The view model keeps -1 here without usage access, even though drop rows exist.
        assertEquals(-1L, vm.screenOnTime.value)
        assertEquals(emptyList<Any>(), vm.topAppsState.value)
    }
}
