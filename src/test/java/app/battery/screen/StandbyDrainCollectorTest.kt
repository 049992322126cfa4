/*
 * Checks StandbyDrainCollector, which emits the battery percent lost over the last 24 hours that
 * the per-app shares do not account for, and AppUsageCollector kind 0, which emits the summed
 * foreground time of the same drops.
 */
package app.battery.screen

import app.battery.db.DatabaseHolder
import app.battery.db.TaggedHolder
import com.calvetec.batteryrepairlife.database.AppDatabase
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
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
class StandbyDrainCollectorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.create(app) as AppDatabase_Impl
    private val repo = OverviewRepository(app, DropSourceHolder(DatabaseHolder(db)), DropUsageQuery(TaggedHolder(db)))
    private val now = System.currentTimeMillis()

    @After
    fun close() = db.close()

    /**
     * Builds a usage row in which the package name doubles as the app name and background time is
     * 0.
     */
    private fun usage(dropId: Int, pkg: String, foreground: Long, share: Double) =
        "INSERT INTO app_usage_per_drop (dropId, packageName, appName, foregroundTimeMillis, backgroundTimeMillis, categoryMultiplier, batteryScore, percentageShare) VALUES ($dropId, '$pkg', '$pkg', $foreground, 0, 1.0, 1.0, $share)"

    private fun standby(): List<Float> = Db.off { runBlocking { mutableListOf<Float>().also { out -> StandbyDrainCollector(repo).collect(FlowCollector { out += it }) } } }

    private fun activeUse(): List<Any> = Db.off { runBlocking { mutableListOf<Any>().also { out -> AppUsageCollector(0, repo).collect(FlowCollector { out += it }) } } }

    @Test
    fun lastDaysStandbyDrainIsWhatTheAppsDidNotUse() {
        // Drops 1 and 2, 10 % and 20 %, lie inside the last day; the 90→40 drop does not.
        Db.exec(db, drop(40, 30, now - 3_600_000), drop(30, 10, now - 7_200_000), drop(90, 40, now - 90_000_000),
            usage(1, "a", 600_000, 12.5), usage(2, "b", 1_200_000, 10.0), usage(3, "a", 9_000_000, 40.0))
        // 30 % dropped in the last 24 h, 22.5 % of it went to apps
        assertEquals(listOf(7.5f), standby())
        // 600,000 + 1,200,000 foreground from drops 1 and 2; drop 3 is 25 hours old.
        assertEquals(listOf<Any>(1_800_000L), activeUse())
        Db.exec(db, usage(2, "c", 0, 20.0))
        // App shares now total 42.5 %, more than the 30 % dropped, so the result stops at 0.
        assertEquals(listOf(0f), standby())
        // a collector that takes only the first value gets it
        assertEquals(0f, Db.off { runBlocking { flow { StandbyDrainCollector(repo).collect(this) }.first() } })
    }
}
