/*
 * Checks OverviewRepository's last known level and the per-app list that AppUsageCollector emits
 * for the last 24 hours.
 */
package app.battery.screen

import android.graphics.drawable.ColorDrawable
import app.battery.db.DatabaseHolder
import app.battery.db.TaggedHolder
import charging.AppUsageInfo
import com.calvetec.batteryrepairlife.database.AppDatabase
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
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
class OverviewRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.create(app) as AppDatabase_Impl
    private val repo = OverviewRepository(app, DropSourceHolder(DatabaseHolder(db)), DropUsageQuery(TaggedHolder(db)))
    private val now = System.currentTimeMillis()

    @After
    fun close() = db.close()

    @Test
    fun lastKnownLevelIsWhereTheNewestDropEnded() {
        // -1 stands for no drop recorded.
        assertEquals(-1, Db.off { runBlocking { repo.getLastKnownBatteryLevel() } })
        Db.exec(db, drop(80, 79, 1000), drop(79, 75, 3000), drop(90, 88, 2000))
        // 75 comes from the drop with the newest timestamp, 3000, even though the 90→88 drop was
        // written last.
        assertEquals(75, Db.off { runBlocking { repo.getLastKnownBatteryLevel() } })
    }

    @Test
    fun appListHoldsInstalledAppsOfTheLastDayWithCappedShares() {
        val icon = ColorDrawable()
        shadowOf(app.packageManager).setApplicationIcon("com.example.video", icon)
        // The second drop is 90,000,000 ms, 25 hours, old, so only drop 1's usage counts.
        Db.exec(db, drop(80, 70, now - 3_600_000), drop(70, 60, now - 90_000_000),
            "INSERT INTO app_usage_per_drop (dropId, packageName, appName, foregroundTimeMillis, backgroundTimeMillis, categoryMultiplier, batteryScore, percentageShare) VALUES " +
                "(1, 'com.example.video', 'Me', 5400000, 60000, 1.0, 1.0, 63.7), (1, 'com.example.gone', 'Gone', 1000, 0, 1.0, 1.0, 5.0), (2, 'com.example.video', 'Me', 9999999, 0, 1.0, 1.0, 9.0)")
        // Gathers every list the collector emits; exactly one emission is expected.
        val apps = Db.off { runBlocking { mutableListOf<Any>().also { out -> AppUsageCollector(1, repo).collect(FlowCollector { out += it }) } } }
        // the uninstalled package is left out and the day-old drop is not counted
        assertEquals(listOf(listOf(AppUsageInfo("Me", "com.example.video", icon, 50, 90, 1))), apps)
    }
}
