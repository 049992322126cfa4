/*
 * Checks BatteryHealthRepository against daily stats rows dated relative to today: the current
 * discharge rate and average temperature come from the last week, the historical rate from an
 * older window, and healthFlow emits a level, trend and confidence from the same rows. With no
 * rows it reports a 0.0 rate, 300 as the temperature and a null health.
 */
package app.battery.screen

import app.battery.db.DailyStatsDao
import app.battery2.BatteryHealthCalculator
import app.battery2.BatteryHealthLevel
import app.battery2.BatteryTrend
import com.calvetec.batteryrepairlife.database.AppDatabase
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Db
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BatteryHealthRepositoryTest {
    private val db = AppDatabase.create(RuntimeEnvironment.getApplication()) as AppDatabase_Impl
    private val repo = BatteryHealthRepository(UsageSourceHolder(DailyStatsDao(db)), BatteryHealthCalculator())

    @After
    fun close() = db.close()

    /**
     * Formats the local date daysAgo days back as yyyy-MM-dd with Locale.US, so the digits do not
     * depend on the device locale.
     */
    private fun day(daysAgo: Int) =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }.time)

    private fun stats(daysAgo: Int, drain: Int, active: Long, standby: Long, avgTemp: Int) =
        "INSERT INTO daily_battery_stats (date, totalDrain, totalActiveTimeMillis, totalStandbyTimeMillis, screenOnTimeMillis, chargingSessionCount, totalChargeGained, maxTemperature, avgTemperature) " +
            "VALUES ('${day(daysAgo)}', $drain, $active, $standby, 0, 0, 0, 400, $avgTemp)"

    /**
     * Blocks until the suspend block finishes and returns its result.
     */
    private fun <R> run(block: suspend () -> R): R = Db.off { runBlocking { block() } }

    @Test
    fun noHistoryGivesNoRateNoHealthAndTheDefaultTemperature() {
        assertEquals(0.0, run { repo.currentDischargeRate() }, 0.0)
        assertEquals(300, run { repo.averageTemperature() })
        assertNull(run { repo.healthFlow().first() })
        // an exception the collector throws while handling the value reaches the caller as is
        assertEquals("seen", run { runCatching { repo.healthFlow().collect { throw IllegalArgumentException("seen") } }.exceptionOrNull()?.message })
    }

    @Test
    fun ratesAndTemperatureComeFromTheirWindowsAndYieldTheHealth() {
        // Only the 20-day row falls in the history window: 10,000,000 + 8,000,000 ms over 15 % =
        // 1,200,000 ms per percent; the 10-day row, at 500, lies in neither window.
        Db.exec(db, stats(1, 10, 3_000_000, 6_000_000, 300), stats(3, 10, 1_000_000, 8_000_000, 310),
            stats(10, 50, 1, 1, 500), stats(20, 15, 10_000_000, 8_000_000, 290))
        // last 7 days: 18,000,000 ms over 20 %
        assertEquals(900_000.0, run { repo.currentDischargeRate() }, 0.0)
        // (300 + 310) / 2 = 305 from the two rows within the week.
        assertEquals(305, run { repo.averageTemperature() })
        // under 30 days tracked the history is days 14 to 30
        assertEquals(1_200_000.0, run { repo.historicalDischargeRate(20) }, 0.0)
        val health = run { repo.healthFlow().first() }!!
        // a 25 % slower discharge than 20 days ago is a bad battery
        assertEquals(BatteryHealthLevel.BAD, health.health)
        assertEquals(BatteryTrend.DECLINING, health.trend)
        assertEquals(0.8f, health.confidence)
    }
}
