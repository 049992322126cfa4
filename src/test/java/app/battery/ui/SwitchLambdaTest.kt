/*
 * Exercises three SwitchLambda cases against a real database and one against the font loader. The
 * first argument picks the case, and invoke runs it with the connection or callback it is handed.
 * Each test builds its own AppDatabase, which is closed afterwards.
 */
package app.battery.ui

import app.battery.db.DatabaseHolder
import app.battery.db.TaggedHolder
import app.font.FontSpec
import app.font.FontStyle
import app.text.font.FontListFamily
import app.text.font.FontLoadResult
import app.text.font.FontLoader
import app.text.font.FontRequestKey
import app.text.font.TypefaceLoader
import com.calvetec.batteryrepairlife.database.AppDatabase
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import entity.AppUsagePerDrop
import entity.BatteryPercentageDrop
import entity.DailyBatteryStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
        // Id 0 lets the table assign keys, so inserting the same drop twice returns row ids 1 then
        // 2.
        val drop = BatteryPercentageDrop(0, 80, 79, 1, 1000, 60000, 0, 300, 4000)
        assertEquals(1L, Db.run(db) { SwitchLambda(3, DatabaseHolder(db), drop).invoke(it) })
        assertEquals(2L, Db.run(db) { SwitchLambda(3, DatabaseHolder(db), drop).invoke(it) })
        val app = AppUsagePerDrop(2, "com.example.a", "A", 1000, 0, 1f, 1f, 50f)
        // The null in the middle is skipped. Two rows are written, and both carry dropId 2 because
        // copy keeps it.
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

    @Test
    fun fontListPicksTheFontInTheRequestedStyle() {
        // The two fonts differ only in style, and toString gives the name that the platform loader
        // returns, so the loaded value tells which font was picked.
        fun font(name: String, italic: Int) = object : FontSpec {
            override val weight = FontStyle(400)
            override val style = italic
            override fun toString() = name
        }
        val loader = FontLoader(
            FontLoader.Resolver(FontLoader.Cache(), CoroutineScope(Dispatchers.Unconfined)),
            object : FontLoader.PlatformLoader {
                override fun loadBlocking(font: FontSpec): Any? = font.toString()
                override suspend fun awaitLoad(font: FontSpec): Any? = font.toString()
            },
            { null },
            FontLoader.PlatformHolder(TypefaceLoader()),
        )
        val family = FontListFamily(listOf(font("upright", 0), font("italic", 1)))
        fun pick(style: Int) =
            (SwitchLambda(12, loader, FontRequestKey(family, FontStyle(400), style, 0)).invoke { x: Any? -> x } as FontLoadResult).value
        assertEquals("italic", pick(1))
        assertEquals("upright", pick(0))
    }
}
