package app.battery.ui

import app.battery.db.DatabaseHolder
import app.battery.db.TaggedHolder
import com.calvetec.batteryrepairlife.database.AppDatabase
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import entity.AppUsagePerDrop
import entity.BatteryPercentageDrop
import entity.DailyBatteryStats
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Db

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    private val db = AppDatabase.create(RuntimeEnvironment.getApplication()) as AppDatabase_Impl

    @After
    fun close() = db.close()

    @Test
    fun dropInsertReturnsItsRowIdAndAppRowsSkipNulls() {
        val drop = BatteryPercentageDrop(0, 80, 79, 1, 1000, 60000, 0, 300, 4000)
        assertEquals(1L, Db.run(db) { SwitchLambda(3, DatabaseHolder(db), drop).invoke(it) })
        assertEquals(2L, Db.run(db) { SwitchLambda(3, DatabaseHolder(db), drop).invoke(it) })
        val app = AppUsagePerDrop(2, "com.example.a", "A", 1000, 0, 1f, 1f, 50f)
        Db.run(db) { SwitchLambda(1, TaggedHolder(db), arrayListOf(app, null, app.copy(packageName = "com.example.b"))).invoke(it) }
        assertEquals(listOf<Long?>(2, 2), Db.longs(db, "SELECT dropId FROM app_usage_per_drop"))
    }

    @Test
    fun dailyStatsRangeIncludesBothEndDates() {
        Db.exec(db, *listOf("2026-01-01", "2026-01-02", "2026-01-03", "2026-01-04").map {
            "INSERT INTO daily_battery_stats (date, totalDrain, totalActiveTimeMillis, totalStandbyTimeMillis, screenOnTimeMillis, chargingSessionCount, totalChargeGained, maxTemperature, avgTemperature) VALUES ('$it', 10, 1, 2, 3, 1, 20, 350, 300)"
        }.toTypedArray())
        @Suppress("UNCHECKED_CAST")
        val days = Db.run(db, readOnly = true) { SwitchLambda(6, "2026-01-02", "2026-01-03").invoke(it) } as List<DailyBatteryStats>
        assertEquals(listOf("2026-01-02", "2026-01-03"), days.map { it.date })
        assertEquals(DailyBatteryStats(2, "2026-01-02", 10, 1, 2, 3, 1, 20, 350, 300), days[0])
    }
}
