/*
 * Checks the remaining-time estimate that SuspendTask emits, using drop rows written straight into
 * a fresh database. With fewer than three drops the estimate is -1. From the third drop on it is
 * the average time per percent times the newest level.
 */
package app.startup

import app.battery.db.DatabaseHolder
import app.battery.db.TaggedHolder
import app.battery.screen.DropSourceHolder
import app.battery.screen.DropUsageQuery
import app.battery.screen.OverviewRepository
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
import testutil.Db
import testutil.Db.drop

@RunWith(RobolectricTestRunner::class)
class TimeRemainingEstimateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.create(app) as AppDatabase_Impl
    /**
     * The repository reads the same database the test writes, so the rows inserted through Db.exec
     * are exactly what the estimate sees.
     */
    private val repo = OverviewRepository(app, DropSourceHolder(DatabaseHolder(db)), DropUsageQuery(TaggedHolder(db)))

    @After
    fun close() = db.close()

    /**
     * Gathers every Long the task emits, so the assertions check the whole emission sequence
     * rather than only its last value.
     */
    private fun estimate(): List<Long> =
        Db.off { runBlocking { mutableListOf<Long>().also { out -> SuspendTask(null, repo, 29).invoke(FlowCollector<Long> { out += it }) } } }

    @Test
    fun estimateNeedsThreeDropsThenScalesTheAverageTimePerPercentByTheNewestLevel() {
        Db.exec(db, drop(54, 53, 1000, 600_000), drop(53, 51, 2000, 900_000))
        // With only two drops stored, the task emits the single value -1 instead of a time.
        assertEquals(listOf(-1L), estimate())
        // 1,800,000 ms over 4 percent is 450,000 ms per percent; the newest drop ended at 50%
        Db.exec(db, drop(51, 50, 3000, 300_000))
        // 450,000 ms per percent times 50 gives 22,500,000 ms.
        assertEquals(listOf(22_500_000L), estimate())
    }
}
