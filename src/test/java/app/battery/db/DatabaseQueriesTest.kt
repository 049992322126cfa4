/*
 * Checks the database layer's query and update tasks against real tables: each test writes rows
 * with raw SQL, runs one or more tasks through the query helper, and compares the result or reads
 * the tables back. A task class together with an integer kind picks the statement, so
 * BatteryDbTask covers sums, maxima, counts, deletions and detail updates depending on its second
 * argument. Each test gets its own database, which is closed afterwards.
 */
package app.battery.db

import com.calvetec.batteryrepairlife.database.AppDatabase
import entity.BatteryPercentageDrop
import entity.BatteryPercentageGain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Db
import testutil.Db.drop

@RunWith(RobolectricTestRunner::class)
class DatabaseQueriesTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts from a freshly
     * created database that close releases.
     */
    private val db = AppDatabase.create(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    /**
     * Builds one gain row whose percentageGain is to − from, with a fixed 60000 ms duration, 310
     * temperature and 4200 voltage; gain(50, 60, 1000) is expected back as
     * BatteryPercentageGain(1, 50, 60, 10, 1000, 60000, 310, 4200).
     */
    private fun gain(from: Int, to: Int, at: Long) =
        "INSERT INTO battery_percentage_gains (fromPercent, toPercent, percentageGain, timestamp, durationMillis, temperature, voltage) VALUES ($from, $to, ${to - from}, $at, 60000, 310, 4200)"

    @Suppress("UNCHECKED_CAST")
    private fun <R> query(task: (Any?) -> Any?): R = Db.off { w1.k.i(task, db, false, false) as R }

    @Test
    fun historyWindowsAreHalfOpen() {
        Db.exec(db, drop(80, 79, 1000), drop(79, 77, 2000), drop(77, 76, 3000), gain(50, 60, 1000), gain(60, 61, 3000),
            "INSERT INTO screen_sessions (startTime, endTime, durationMillis, isScreenOn) VALUES (1000, 1500, 500, 0), (1500, 2500, 1000, 1), (2500, 2900, 400, 0), (2900, 0, 0, 0)")
        // The drop at 3000 is left out while the one at 1000 is kept: the window includes its
        // start and excludes its end.
        assertEquals(
            listOf(BatteryPercentageDrop(1, 80, 79, 1, 1000, 60000, 0, 300, 4000), BatteryPercentageDrop(2, 79, 77, 2, 2000, 60000, 0, 300, 4000)),
            query<List<Any>>(BatteryHistoryQuery(1000, 3000, 0)))
        assertEquals(listOf(BatteryPercentageGain(1, 50, 60, 10, 1000, 60000, 310, 4200)), query<List<Any>>(BatteryHistoryQuery(1000, 3000, 1)))
        // screen-off time of closed sessions inside the window
        assertEquals(900L, query<Long>(BatteryHistoryQuery(1000, 3000, 2)))
    }

    @Test
    fun countsAndSumsSinceACutoff() {
        // With no drops yet the sum is null rather than 0.
        assertNull(query<Int?>(BatteryDbTask(0, 5)))
        Db.exec(db, drop(40, 30, 1000, temperature = 450), drop(12, 10, 2000), drop(10, 4, 3000, temperature = 280), gain(10, 100, 1000), gain(30, 79, 2000), gain(85, 100, 3000))
        // Drops at or after 2000 are 12→10 and 10→4, so 2 + 6 = 8; the 10-point drop at 1000 lies
        // before the cutoff.
        assertEquals(8, query<Int>(BatteryDbTask(2000, 5)))
        // 450 is the highest of the three drops' temperatures.
        assertEquals(450, query<Int>(BatteryDbTask(0, 6)))
        assertEquals(2, query<Int>(BatteryDbTask(0, 7)))
        assertEquals(2, query<Int>(BatteryDbTask(0, 9)))
        // Gains reaching 100 are 10→100 at 1000 and 85→100 at 3000; from cutoff 2000 only the
        // latter remains.
        assertEquals(2, query<Int>(GainCountQuery(0, 100)))
        assertEquals(1, query<Int>(GainCountQuery(2000, 100)))
    }

    @Test
    fun appUsageIsSummedPerPackageLargestShareFirst() {
        Db.exec(db, drop(80, 79, 1000), drop(79, 78, 2000),
            "INSERT INTO app_usage_per_drop (dropId, packageName, appName, foregroundTimeMillis, backgroundTimeMillis, categoryMultiplier, batteryScore, percentageShare) VALUES (1, 'a', 'A', 1000, 0, 1.0, 1.0, 25.0), (1, 'b', 'B', 3000, 0, 1.0, 3.0, 75.0), (2, 'a', 'A', 4000, 10, 1.0, 4.0, 100.0)")
        // Package a sums 1000 + 4000 foreground, 0 + 10 background and 25 + 100 = 125 share, so it
        // sorts ahead of b at 75.
        assertEquals(
            listOf(AggregatedAppUsage("a", "A", 5000, 10, 125f), AggregatedAppUsage("b", "B", 3000, 0, 75f)),
            query<List<Any>>(BatteryDbTask(0, 0)))
    }

    @Test
    fun updatesAndCleanups() {
        Db.exec(db, drop(80, 79, 1000), drop(79, 78, 5000), gain(10, 20, 1000), gain(20, 30, 5000),
            "INSERT INTO screen_sessions (startTime, endTime, durationMillis, isScreenOn) VALUES (1000, 0, 0, 1), (5000, 0, 0, 1)",
            "INSERT INTO settings VALUES (1, 0, 80.0, 0, 20.0, 0, 40.0, 0, 0)",
            "INSERT INTO battery_details VALUES (1, 0, 4000, 'Li-ion', 0, 0, 0)")
        // Together the three kinds with cutoff 2000 clear the older drops, gains and sessions,
        // leaving only the rows stamped 5000.
        query<Any>(BatteryDbTask(2000, 4)); query<Any>(BatteryDbTask(2000, 8)); query<Any>(BatteryDbTask(2000, 10))
        // rows before the cutoff are gone, later ones stay
        assertEquals(listOf(5000L, 5000L, 5000L), Db.longs(db,
            "SELECT timestamp FROM battery_percentage_drops UNION ALL SELECT timestamp FROM battery_percentage_gains UNION ALL SELECT startTime FROM screen_sessions"))
        query<Any>(ScreenSessionUpdate(9000, 4000, 2))
        // Only the session started at 5000, id 2, remains, and it now carries endTime 9000 and
        // duration 4000.
        assertEquals(listOf(9000L, 4000L), Db.longs(db, "SELECT endTime FROM screen_sessions UNION ALL SELECT durationMillis FROM screen_sessions"))
        query<Any>(AlarmSettingUpdate(true, 0)); query<Any>(AlarmSettingUpdate(true, 7))
        // Kind 0 sets the charging flag and kind 7 the low-battery flag; the temperature flag
        // stays 0.
        assertEquals(listOf(1L, 0L, 1L), Db.longs(db, "SELECT chargingAlarmEnabled FROM settings UNION ALL SELECT temperatureAlarmEnabled FROM settings UNION ALL SELECT batteryLowAlarmEnabled FROM settings"))
        query<Any>(BatteryDbTask(111, 1)); query<Any>(BatteryDbTask(222, 2)); query<Any>(BatteryDbTask(333, 3))
        // Kinds 1, 2 and 3 write the 7-day active, standby and screen-on averages in that order.
        assertEquals(listOf(111L, 222L, 333L), Db.longs(db, "SELECT avg7dActiveTimeMillis FROM battery_details UNION ALL SELECT avg7dStandbyTimeMillis FROM battery_details UNION ALL SELECT avg7dScreenOnTimeMillis FROM battery_details"))
    }
}
