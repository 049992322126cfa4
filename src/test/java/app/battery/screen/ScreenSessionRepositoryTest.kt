/*
 * Checks how ScreenSessionRepository keeps screen_sessions: each recorded change closes the open
 * session at the given time and opens a new one in the new state, and ScreenStandbyCalculator
 * turns the closed screen-off sessions into standby time net of charging. Rows are read back
 * directly with their columns in schema order.
 */
package app.battery.screen

import app.battery.db.BatteryGainDao
import app.battery.db.DivRuntimeHelper
import app.battery2.ScreenStandbyCalculator
import com.calvetec.batteryrepairlife.database.AppDatabase
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import entity.ScreenSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Db

@RunWith(RobolectricTestRunner::class)
class ScreenSessionRepositoryTest {
    private val db = AppDatabase.create(RuntimeEnvironment.getApplication()) as AppDatabase_Impl
    private val repo = ScreenSessionRepository(DivRuntimeHelper(db), RecordSourceHolder(BatteryGainDao(db)))

    @After
    fun close() = db.close()

    private fun <R> run(block: suspend () -> R): R = Db.off { runBlocking { block() } }

    /**
     * Columns are id, startTime, endTime, durationMillis and isScreenOn, the last stored as a
     * non-zero integer for true.
     */
    private fun sessions() = Db.run(db, readOnly = true) { c ->
        c.prepare("SELECT * FROM screen_sessions ORDER BY id").use { s ->
            buildList { while (s.step()) add(ScreenSession(s.getLong(0), s.getLong(1), s.getLong(2), s.getLong(3), s.getLong(4) != 0L)) }
        }
    }

    @Test
    fun eachScreenChangeClosesTheOpenSessionAndOpensANewOne() {
        run { repo.recordScreenState(1000, true) }
        run { repo.recordScreenState(4000, false) }
        assertEquals(ScreenSession(2, 4000, 0, 0, false), run { repo.getActiveSession() })
        // a change stamped before the open session's start leaves it open
        run { repo.recordScreenState(3000, true) }
        // the open session started last is the one closed
        run { repo.closeActiveSession(9000) }
        // Session 2 closes at 9000 with duration 9000 − 4000 = 5000, while session 3 stays open.
        assertEquals(
            listOf(ScreenSession(1, 1000, 4000, 3000, true), ScreenSession(2, 4000, 9000, 5000, false), ScreenSession(3, 3000, 0, 0, true)),
            sessions())
        // Only session 1, started at 1000, lies before the cutoff; session 3, started exactly at
        // 3000, is kept.
        run { repo.deleteOldSessions(3000) }
        assertEquals(listOf(2L, 3L), sessions().map { it.id })
        // a change stamped at the open session's start closes it
        run { repo.recordScreenState(3000, false) }
        // Session 3 closes with duration 0 and session 4 opens at the same moment.
        assertEquals(listOf(ScreenSession(3, 3000, 3000, 0, true), ScreenSession(4, 3000, 0, 0, false)), sessions().drop(1))
    }

    @Test
    fun standbyIsScreenOffTimeLessChargingTime() {
        run { repo.recordScreenState(0, false) }
        run { repo.recordScreenState(10_000, true) }
        run { repo.recordScreenState(12_000, false) }
        run { repo.closeActiveSession(20_000) }
        val standby = ScreenStandbyCalculator(repo)
        // Screen-off sessions 0–10,000 and 12,000–20,000 give 10,000 + 8,000 = 18,000.
        assertEquals(18_000L, run { standby.calculateStandbyDuration(0, 20_000) })
        Db.exec(db, "INSERT INTO battery_percentage_gains (fromPercent, toPercent, percentageGain, timestamp, durationMillis, temperature, voltage) VALUES (50, 51, 1, 5000, 3000, 300, 4200), (51, 52, 1, 6000, 4000, 300, 4200)")
        // The gains' 3000 + 4000 ms of charging is subtracted: 18,000 − 7,000 = 11,000.
        assertEquals(11_000L, run { standby.calculateStandbyDuration(0, 20_000) })
        Db.exec(db, "UPDATE battery_percentage_gains SET durationMillis = 60000")
        // 120,000 ms of charging exceeds the 18,000 ms of screen-off time, so the result stops at
        // 0.
        assertEquals(0L, run { standby.calculateStandbyDuration(0, 20_000) })
    }
}
