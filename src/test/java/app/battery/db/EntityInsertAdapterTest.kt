/*
 * Checks that EntityInsertAdapter, selected by an integer kind, writes each entity into its own
 * table and that insertAndReturnId yields the new row id. Rows are read back as comma-joined
 * column text in id order, so expectations list the columns exactly as the schema stores them,
 * with booleans as 1 or 0. The second test pins the conflict rules: the single-row settings and
 * details tables take a replacement, while a drop whose id is already present is rejected and
 * leaves the table as it was.
 */
package app.battery.db

import com.calvetec.batteryrepairlife.database.AppDatabase
import entity.AppSettings
import entity.AppUsagePerDrop
import entity.BatteryDetails
import entity.BatteryPercentageDrop
import entity.BatteryPercentageGain
import entity.DailyBatteryStats
import entity.ScreenSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Db

@RunWith(RobolectricTestRunner::class)
class EntityInsertAdapterTest {
    private val db = AppDatabase.create(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    /**
     * Both helpers run the adapter call inside the same wrapper; the only difference is whether
     * the generated row id comes back.
     */
    private fun insert(kind: Int, entity: Any) = Db.off { w1.k.i({ EntityInsertAdapter(kind).insert(it, entity) }, db, false, true) }

    private fun insertAndReturnId(kind: Int, entity: Any) =
        Db.off { w1.k.i({ EntityInsertAdapter(kind).insertAndReturnId(it, entity) }, db, false, true) }

    /**
     * Renders every row as its columns joined by commas, writing null for SQL NULL, ordered by id
     * so the result does not depend on storage order.
     */
    private fun rows(table: String): List<String> = Db.run(db, readOnly = true) { c ->
        c.prepare("SELECT * FROM $table ORDER BY id").use { s ->
            buildList { while (s.step()) add((0 until s.getColumnCount()).joinToString(",") { if (s.isNull(it)) "null" else s.getText(it) }) }
        }
    }

    @Test
    fun eachTableGetsItsRowWithFreshIds() {
        // An id of 0 lets the database assign one; this first drop gets 1, which is then used as
        // the usage row's dropId.
        val dropId = insertAndReturnId(2, BatteryPercentageDrop(0, 80, 78, 2, 1000, 60000, 500, 310, 4100))
        assertEquals(2L, insertAndReturnId(2, BatteryPercentageDrop(0, 78, 77, 1, 2000, 30000, 0, 305, 4050)))
        assertEquals(1L, insertAndReturnId(0, AppUsagePerDrop(dropId, "com.example", "Example", 5000, 200, 1.5f, 2.0f, 75.0f)))
        assertEquals(1L, insertAndReturnId(3, BatteryPercentageGain(0, 20, 30, 10, 3000, 90000, 320, 4200)))
        // screenOn = true is stored as 1, the last column of its row.
        assertEquals(1L, insertAndReturnId(5, ScreenSession(startTime = 4000, endTime = 0, durationMillis = 0, screenOn = true)))
        insert(4, DailyBatteryStats(date = "2024-05-01", totalDrain = 40, totalActiveTimeMillis = 7000, totalStandbyTimeMillis = 8000,
            screenOnTimeMillis = 9000, chargingSessionCount = 2, totalChargeGained = 50, maxTemperature = 380, avgTemperature = 310))
        insert(1, BatteryDetails(chargingCycles = 12, batteryCapacity = 4500, technology = "Li-poly", avg7dScreenOnTimeMillis = 600))
        insert(6, AppSettings(chargingAlarmEnabled = true, chargingAlarmValue = 85f, temperatureAlarmValue = 42.5f, batteryStyle = 3))

        assertEquals(listOf("1,80,78,2,1000,60000,500,310,4100", "2,78,77,1,2000,30000,0,305,4050"), rows("battery_percentage_drops"))
        assertEquals(listOf("1,1,com.example,Example,5000,200,1.5,2,75"), rows("app_usage_per_drop"))
        assertEquals(listOf("1,20,30,10,3000,90000,320,4200"), rows("battery_percentage_gains"))
        assertEquals(listOf("1,4000,0,0,1"), rows("screen_sessions"))
        assertEquals(listOf("1,2024-05-01,40,7000,8000,9000,2,50,380,310"), rows("daily_battery_stats"))
        assertEquals(listOf("1,12,4500,Li-poly,0,0,600"), rows("battery_details"))
        assertEquals(listOf("1,1,85,0,20,0,42.5,0,3"), rows("settings"))
    }

    @Test
    fun singleRowTablesAreReplacedWhileAnExistingDropIdAborts() {
        insert(6, AppSettings())
        // The second settings and details writes replace the first rows instead of adding an id 2,
        // so only the newer values remain.
        insert(6, AppSettings(batteryLowAlarmEnabled = true, temperatureUnit = 1))
        insert(1, BatteryDetails(batteryCapacity = 4000))
        insert(1, BatteryDetails(batteryCapacity = 5000, technology = "Li-ion"))
        assertEquals(listOf("1,0,80,1,20,0,40,1,0"), rows("settings"))
        assertEquals(listOf("1,0,5000,Li-ion,0,0,0"), rows("battery_details"))

        insertAndReturnId(2, BatteryPercentageDrop(0, 50, 49, 1, 1000, 1000, 0, 300, 4000))
        // Id 1 is already taken, so this insert throws instead of replacing the row.
        assertThrows(Exception::class.java) { insertAndReturnId(2, BatteryPercentageDrop(1, 49, 48, 1, 2000, 1000, 0, 300, 4000)) }
        assertEquals(listOf("1,50,49,1,1000,1000,0,300,4000"), rows("battery_percentage_drops"))
    }
}
