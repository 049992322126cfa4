/*
 * Runs DailyStatsAggregator against a real database. It checks how yesterday's drops, charge
 * gains, per-drop app usage and screen sessions are rolled into one daily_battery_stats row, how
 * old rows are deleted, and that repeated or catch-up runs add nothing. The gains and daily-stats
 * holders are shared with the screen-session repository and with DailyStatsSync, which then
 * derives seven-day averages from the written row. Yesterday is local midnight one day back. The
 * row's date uses the aggregator's own format, so comparisons match.
 */
package app.battery2

import app.battery.db.BatteryDetailsDao
import app.battery.db.BatteryGainDao
import app.battery.db.DatabaseHolder
import app.battery.db.DivRuntimeHelper
import app.battery.db.DailyStatsDao
import app.battery.db.TaggedHolder
import app.battery.screen.DailyStatsSync
import app.battery.screen.DropSourceHolder
import app.battery.screen.DropUsageQuery
import app.battery.screen.RecordSourceHolder
import app.battery.screen.ScreenSessionRepository
import app.battery.screen.UsageSourceHolder
import com.calvetec.batteryrepairlife.database.AppDatabase
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import entity.DailyBatteryStats
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Db
import testutil.Db.drop
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DailyStatsAggregatorTest {
    private val db = AppDatabase.create(RuntimeEnvironment.getApplication()) as AppDatabase_Impl
    private val gains = RecordSourceHolder(BatteryGainDao(db))
    private val daily = UsageSourceHolder(DailyStatsDao(db))
    private val aggregator = DailyStatsAggregator(DropSourceHolder(DatabaseHolder(db)), gains, DropUsageQuery(TaggedHolder(db)), daily,
        ScreenSessionRepository(DivRuntimeHelper(db), gains))
    private val yesterday = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    private val start = yesterday.timeInMillis
    private val date = DailyStatsAggregator.dateFormat.format(yesterday.time)
    private val now = System.currentTimeMillis()

    @After
    fun close() = db.close()

    /**
     * Suspend calls are driven with runBlocking inside Db.off, so each aggregator or sync step has
     * finished before the next assertion.
     */
    private fun <R> run(block: suspend () -> R): R = Db.off { runBlocking { block() } }

    private fun gain(percent: Int, at: Long) =
        "INSERT INTO battery_percentage_gains (fromPercent, toPercent, percentageGain, timestamp, durationMillis, temperature, voltage) VALUES (50, ${50 + percent}, $percent, $at, 60000, 300, 4200)"

    private fun usage(dropId: Int, foreground: Long, background: Long = 0) =
        "INSERT INTO app_usage_per_drop (dropId, packageName, appName, foregroundTimeMillis, backgroundTimeMillis, categoryMultiplier, batteryScore, percentageShare) VALUES ($dropId, 'a', 'A', $foreground, $background, 1.0, 1.0, 50.0)"

    private fun session(startTime: Long, endTime: Long, screenOn: Int) =
        "INSERT INTO screen_sessions (startTime, endTime, durationMillis, isScreenOn) VALUES ($startTime, $endTime, ${endTime - startTime}, $screenOn)"

    /**
     * Columns are mapped by position, so this relies on the table's column order matching the
     * DailyBatteryStats constructor.
     */
    private fun statsRows() = Db.run(db, readOnly = true) { c ->
        c.prepare("SELECT * FROM daily_battery_stats ORDER BY id").use { s ->
            buildList { while (s.step()) add(DailyBatteryStats(s.getLong(0), s.getText(1), s.getLong(2).toInt(), s.getLong(3), s.getLong(4), s.getLong(5), s.getLong(6).toInt(), s.getLong(7).toInt(), s.getLong(8).toInt(), s.getLong(9).toInt())) }
        }
    }

    @Test
    fun yesterdayIsRolledUpIntoOneDailyRowAndOldRowsAreDropped() {
        val hour = 3_600_000L
        // Two drops fall yesterday (5 and 3 points). The third is three days old and must be
        // ignored.
        Db.exec(db, drop(90, 85, start + hour / 2, temperature = 300), drop(85, 82, start + 2 * hour, temperature = 311), drop(95, 90, start - 3 * 24 * hour),
            usage(1, 600_000, 120_000), usage(2, 300_000),
            // charges 5 and 15 minutes apart: two sessions
            gain(1, start), gain(2, start + 300_000), gain(3, start + 1_200_000),
            session(start + hour, start + 3 * hour, 0), session(start + 3 * hour, start + 4 * hour, 1), session(start - 3 * 24 * hour, start - 3 * 24 * hour + 1000, 0),
            "INSERT INTO daily_battery_stats (date, totalDrain, totalActiveTimeMillis, totalStandbyTimeMillis, screenOnTimeMillis, chargingSessionCount, totalChargeGained, maxTemperature, avgTemperature) VALUES ('2000-01-01', 1, 1, 1, 1, 1, 1, 1, 1)")
        assertTrue(run { aggregator.aggregateYesterdayStats() })
        // standby: 2 h screen-off less 3 min charging; the other time is the apps' background time
        assertEquals(listOf(DailyBatteryStats(2, date, 8, 900_000, 7_020_000, 120_000, 2, 6, 311, 305)), statsRows())
        // Drops and gains older than 24 hours before the test started are deleted.
        assertEquals(emptyList<Long?>(), Db.longs(db, "SELECT id FROM battery_percentage_drops WHERE timestamp < ${now - 24 * hour}"))
        assertEquals(emptyList<Long?>(), Db.longs(db, "SELECT id FROM battery_percentage_gains WHERE timestamp < ${now - 24 * hour}"))
        // Sessions 1 and 2 are kept, and the three-day-old session 3 is removed.
        assertEquals(listOf<Long?>(1, 2), Db.longs(db, "SELECT id FROM screen_sessions ORDER BY id"))

        // a second run, or the start-up catch-up, leaves the day's row alone
        assertTrue(run { aggregator.aggregateYesterdayStats() })
        run { aggregator.runMissedAggregation() }
        assertEquals(1, statsRows().size)

        // the service then refreshes the 7-day averages from the new row
        val sync = DailyStatsSync(BatteryDetailsDao(db), daily)
        run { sync.ensureStatsRecord() }
        run { sync.updateWeeklyAverages() }
        // With a single daily row, each seven-day average equals that row's active, standby and
        // screen-on value, read back in that order through UNION ALL.
        assertEquals(listOf<Long?>(900_000, 7_020_000, 120_000),
            Db.longs(db, "SELECT avg7dActiveTimeMillis FROM battery_details UNION ALL SELECT avg7dStandbyTimeMillis FROM battery_details UNION ALL SELECT avg7dScreenOnTimeMillis FROM battery_details"))
    }

    @Test
    fun aMissedEmptyDayStillGetsAZeroRow() {
        // With no data at all, the catch-up still writes yesterday's row with id 1 and every
        // figure zero.
        run { aggregator.runMissedAggregation() }
        assertEquals(listOf(DailyBatteryStats(1, date, 0, 0, 0, 0, 0, 0, 0, 0)), statsRows())
    }
}
