/*
 * Reads rows through ValueDecoder for several kinds against a fresh AppDatabase and checks which
 * row each kind returns. Empty tables give null, and single-row tables give the row with id 1.
 * daily_battery_stats gives its earliest day and screen_sessions its newest open session.
 */
package app.serial

import com.calvetec.batteryrepairlife.database.AppDatabase
import entity.AppSettings
import entity.BatteryDetails
import entity.DailyBatteryStats
import entity.ScreenSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Db

@RunWith(RobolectricTestRunner::class)
class ValueDecoderTest {
    private val db = AppDatabase.create(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    /**
     * Each read passes a ValueDecoder for one kind and runs inside Db.off.
     */
    private fun read(kind: Int): Any? = Db.off { w1.k.i(ValueDecoder(kind), db, true, false) }

    @Test
    fun emptyTablesReadAsNull() {
        listOf(5, 7, 8, 9).forEach { assertNull("kind $it", read(it)) }
    }

    @Test
    fun singleRowsAreReadById() {
        // The id 2 rows go in first, so getting id 1 back shows the read selects by id and does
        // not just take the first row.
        Db.exec(db,
            "INSERT INTO battery_details VALUES (2, 9, 9, 'x', 9, 9, 9), (1, 120, 4500, 'Li-ion', 1000, 2000, 300)",
            "INSERT INTO settings VALUES (2, 0, 1.0, 0, 1.0, 0, 1.0, 0, 0), (1, 1, 85.5, 0, 15.0, 1, 42.0, 1, 3)")
        assertEquals(BatteryDetails(1, 120, 4500, "Li-ion", 1000, 2000, 300), read(5))
        assertEquals(AppSettings(1, true, 85.5f, false, 15f, true, 42f, 1, 3), read(9))
    }

    @Test
    fun earliestDayAndLatestOpenSessionAreRead() {
        Db.exec(db,
            "INSERT INTO daily_battery_stats (date, totalDrain, totalActiveTimeMillis, totalStandbyTimeMillis, screenOnTimeMillis, chargingSessionCount, totalChargeGained, maxTemperature, avgTemperature) VALUES ('2024-05-02', 30, 1, 2, 3, 1, 20, 410, 320), ('2024-05-01', 25, 4, 5, 6, 2, 40, 390, 300)",
            "INSERT INTO screen_sessions (startTime, endTime, durationMillis, isScreenOn) VALUES (1000, 0, 0, 1), (3000, 4000, 1000, 1), (2000, 0, 0, 0)")
        // The row with the earlier date string is returned, although it was inserted second and
        // got id 2.
        assertEquals(DailyBatteryStats(2, "2024-05-01", 25, 4, 5, 6, 2, 40, 390, 300), read(7))
        // The session started at 2000 is returned: it is the later of the two with endTime 0, and
        // the closed session at 3000 is passed over.
        assertEquals(ScreenSession(3, 2000, 0, 0, false), read(8))
    }
}
