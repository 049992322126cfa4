/*
 * Checks how ChargingStatsRepo splits its data: today's totals and the day view come from the drop
 * and gain rows stamped at or after local midnight, while past days in the week and month views
 * come from the daily stats rows. Each view point is read back as a charging-to-discharging pair.
 */
package app.battery.screen

import app.battery.db.BatteryGainDao
import app.battery.db.DatabaseHolder
import app.battery.db.DailyStatsDao
import charging.ChargingActivityDataPoint
import com.calvetec.batteryrepairlife.database.AppDatabase
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Db
import testutil.Db.drop
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ChargingStatsRepoTest {
    private val db = AppDatabase.create(RuntimeEnvironment.getApplication()) as AppDatabase_Impl
    private val repo = ChargingStatsRepo(DatabaseHolder(db), BatteryGainDao(db), DailyStatsDao(db))
    /**
     * Start of today in local time; rows stamped exactly here count as today, rows one second
     * earlier as yesterday.
     */
    private val midnight = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @After
    fun close() = db.close()

    private fun <R> run(block: suspend () -> R): R = Db.off { runBlocking { block() } }

    private fun day(daysAgo: Int) =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }.time)

    private fun stats(daysAgo: Int, drain: Int, gained: Int) =
        "INSERT INTO daily_battery_stats (date, totalDrain, totalActiveTimeMillis, totalStandbyTimeMillis, screenOnTimeMillis, chargingSessionCount, totalChargeGained, maxTemperature, avgTemperature) " +
            "VALUES ('${day(daysAgo)}', $drain, 0, 0, 0, 1, $gained, 300, 300)"

    private fun gain(percent: Int, at: Long) =
        "INSERT INTO battery_percentage_gains (fromPercent, toPercent, percentageGain, timestamp, durationMillis, temperature, voltage) VALUES (50, ${50 + percent}, $percent, $at, 60000, 300, 4200)"

    private fun List<ChargingActivityDataPoint>.values() = map { it.chargingPercent to it.dischargingPercent }

    @Test
    fun todayComesFromLiveRowsAndPastDaysFromTheDailyRows() {
        Db.exec(db, drop(80, 77, midnight), drop(77, 76, midnight), drop(90, 80, midnight - 1000), gain(2, midnight), gain(9, midnight - 1000),
            stats(1, 20, 15), stats(6, 4, 5), stats(7, 99, 99), stats(29, 7, 8), stats(30, 99, 99))
        // Charging is the 2 % gain at midnight and discharging is 3 + 1 from the two drops there;
        // the 10 % drop and 9 % gain just before midnight are excluded.
        assertEquals(2 to 4, run { repo.getTodayStats() })

        val dayView = run { repo.getDayViewData2() }
        // Eight points at 3-hour steps from midnight to 21:00; today's rows all land in the first.
        assertEquals((0..21 step 3).map { midnight + it * 3_600_000L }, dayView.map { it.timestamp })
        assertEquals(listOf(2 to 4) + List(7) { 0 to 0 }, dayView.values())

        val weekView = run { repo.getWeekViewData2() }
        // Six past days plus today: 6 days ago gives 5 gained to 4 drained, days 5 to 2 have no
        // row, yesterday 15 to 20, today the live 2 to 4; the 7-day-old row is outside.
        assertEquals(listOf(5 to 4) + List(4) { 0 to 0 } + listOf(15 to 20, 2 to 4), weekView.values())

        val monthView = run { repo.getMonthViewData2() }
        assertEquals(30, monthView.size)
        // The oldest of the 30 points is 29 days ago; the 30-day-old row is left out.
        assertEquals(listOf(8 to 7), monthView.values().take(1))
        assertEquals(listOf(5 to 4) + List(4) { 0 to 0 } + listOf(15 to 20, 2 to 4), monthView.values().takeLast(7))
        assertEquals(SimpleDateFormat("d", Locale.getDefault()).format(midnight), monthView.last().label)
    }
}
