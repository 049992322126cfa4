/*
 * Checks DailyStatsSync: ensureStatsRecord creates the battery details row only when it is
 * missing, and updateWeeklyAverages averages the active, standby and screen-on times of the week's
 * daily rows into that row, which observeDailyStats then emits.
 */
package app.battery.screen

import app.battery.db.BatteryDetailsDao
import app.battery.db.DailyStatsDao
import com.calvetec.batteryrepairlife.database.AppDatabase
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import entity.BatteryDetails
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Db
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DailyStatsSyncTest {
    private val db = AppDatabase.create(RuntimeEnvironment.getApplication()) as AppDatabase_Impl
    private val sync = DailyStatsSync(BatteryDetailsDao(db), UsageSourceHolder(DailyStatsDao(db)))

    @After
    fun close() = db.close()

    private fun day(daysAgo: Int) =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }.time)

    private fun stats(daysAgo: Int, active: Long, standby: Long, screenOn: Long) =
        "INSERT INTO daily_battery_stats (date, totalDrain, totalActiveTimeMillis, totalStandbyTimeMillis, screenOnTimeMillis, chargingSessionCount, totalChargeGained, maxTemperature, avgTemperature) " +
            "VALUES ('${day(daysAgo)}', 5, $active, $standby, $screenOn, 0, 0, 300, 300)"

    private fun <R> run(block: suspend () -> R): R = Db.off { runBlocking { block() } }

    @Test
    fun sevenDayAveragesAreWrittenToTheDetailsRow() {
        run { sync.ensureStatsRecord() }
        // These values mark the row so that the second ensure call can be seen not to reset it.
        Db.exec(db, "UPDATE battery_details SET batteryCapacity = 4000, avg7dActiveTimeMillis = 7")
        // a second call keeps the existing row
        run { sync.ensureStatsRecord() }
        Db.exec(db, stats(1, 1000, 4000, 100), stats(2, 3000, 6000, 300), stats(10, 99_999, 99_999, 99_999))
        // Two rows fall in the week: (1000 + 3000) / 2 = 2000, (4000 + 6000) / 2 = 5000 and (100 +
        // 300) / 2 = 200; the 10-day row is ignored and the earlier 7 is overwritten.
        run { sync.updateWeeklyAverages() }
        // Capacity 4000, set earlier, is kept by the averages update.
        assertEquals(BatteryDetails(1, 0, 4000, "", 2000, 5000, 200), run { sync.observeDailyStats().first() })
        Db.exec(db, "DELETE FROM daily_battery_stats")
        // With no rows in the week all three averages become 0 rather than failing on an empty
        // set.
        run { sync.updateWeeklyAverages() }
        assertEquals(listOf(0L, 0L, 0L), Db.longs(db, "SELECT avg7dActiveTimeMillis FROM battery_details UNION ALL SELECT avg7dStandbyTimeMillis FROM battery_details UNION ALL SELECT avg7dScreenOnTimeMillis FROM battery_details"))
    }
}
