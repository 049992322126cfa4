/*
 * Checks ChargeLimitViewModel's threshold setters and its retentionCleanup against the app
 * database. The view model is built as a field, so each test's instance starts before the test
 * body and creates the settings row. Each test waits for that row before changing anything.
 */
package app.charging

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.calvetec.batteryrepairlife.App
import entity.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Db
import testutil.Db.drop

@RunWith(RobolectricTestRunner::class)
class ChargeLimitViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val store = ViewModelStore()
    /**
     * Created with the test instance, so the settings row is already being created when a test
     * starts.
     */
    private val vm = ViewModelProvider(store, app.viewModelFactory)[ChargeLimitViewModel::class.java]

    @After
    fun close() {
        store.clear()
        app.database.close()
    }

    private fun <T> await(expected: T, read: () -> T): T = Db.await(read = read) { it == expected }

    @Test
    fun startsWithTheStoredSettingsAndFollowsThresholdChanges() {
        // the settings row is created on start
        assertEquals(listOf<Long?>(1), await(listOf<Long?>(1)) { Db.longs(app.database, "SELECT id FROM settings") })

        // The high threshold fills chargingAlarmEnabled and chargingAlarmValue.
        vm.setHighThreshold(95f, true)
        assertEquals(AppSettings(chargingAlarmEnabled = true, chargingAlarmValue = 95f), await(AppSettings(chargingAlarmEnabled = true, chargingAlarmValue = 95f)) { vm.chargeLimitState.value })
        vm.setLowThreshold(50f, true)
        vm.setCriticalThreshold(10f, false)
        // As this expected value shows, setLowThreshold fills the temperatureAlarm fields and
        // setCriticalThreshold fills batteryLowAlarmValue, while batteryLowAlarmEnabled keeps its
        // default.
        val expected = AppSettings(chargingAlarmEnabled = true, chargingAlarmValue = 95f, temperatureAlarmEnabled = true, temperatureAlarmValue = 50f, batteryLowAlarmValue = 10f)
        assertEquals(expected, await(expected) { vm.chargeLimitState.value })
    }

    @Test
    fun modeZeroStoresTheStyleAndOtherModesDropOldSessions() {
        val now = System.currentTimeMillis()
        val day = 86_400_000L
        // Waits for the settings row so the cleanup has a row to update.
        await(listOf<Long?>(1)) { Db.longs(app.database, "SELECT id FROM settings") }
        // Seeds a drop from 3 days ago, a closed session from 3 days ago and an open session
        // (endTime 0) from half a day ago.
        Db.exec(
            app.database, drop(90, 89, now - 3 * day),
            "INSERT INTO screen_sessions (startTime, endTime, durationMillis, isScreenOn) VALUES (${now - 3 * day}, ${now - 3 * day + 1000}, 1000, 1), (${now - day / 2}, 0, 0, 1)",
        )
        // runBlocking waits for the cleanup to finish before the queries below run.
        Db.off { runBlocking { vm.retentionCleanup(2, 0) } }
        // With a second argument of 0, the first argument 2 lands in batteryStyle and nothing is
        // deleted: the old drop and both sessions remain.
        assertEquals(listOf<Long?>(2), Db.longs(app.database, "SELECT batteryStyle FROM settings"))
        assertEquals(listOf<Long?>(now - 3 * day), Db.longs(app.database, "SELECT timestamp FROM battery_percentage_drops"))
        assertEquals(2, Db.longs(app.database, "SELECT startTime FROM screen_sessions").size)
        // With arguments 1 and 1, the session from 3 days ago is removed and only the half-day-old
        // one is kept.
        Db.off { runBlocking { vm.retentionCleanup(1, 1) } }
        assertEquals(listOf<Long?>(now - day / 2), Db.longs(app.database, "SELECT startTime FROM screen_sessions"))
    }
}
