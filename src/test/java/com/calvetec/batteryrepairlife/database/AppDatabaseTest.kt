package com.calvetec.batteryrepairlife.database

import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val worker = Executors.newSingleThreadExecutor()

    /** Room refuses the main thread, as the app's own code does. */
    private fun <R> AppDatabase.run(readOnly: Boolean = false, block: (SQLiteConnection) -> R): R =
        worker.submit<R> { performBlocking(this, readOnly, false, block) }.get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun SQLiteConnection.longs(sql: String): List<Long> = prepare(sql).use { s ->
        buildList { while (s.step()) add(s.getLong(0)) }
    }

    @Test
    fun createsTheSevenTablesAndCascadesDropsToTheirAppUsage() {
        val db = AppDatabase.create(context)
        val tables = db.run(true) { c ->
            c.prepare("SELECT name FROM sqlite_master WHERE type = 'table'").use { s -> buildList { while (s.step()) add(s.getText(0)) } }
        }
        assertTrue(tables.toString(), tables.containsAll(listOf("settings", "battery_details", "battery_percentage_drops",
            "battery_percentage_gains", "app_usage_per_drop", "daily_battery_stats", "screen_sessions")))

        db.run { c ->
            c.execSQL("INSERT INTO battery_percentage_drops (fromPercent, toPercent, percentageDrop, timestamp, durationMillis, standbyMillis, temperature, voltage) VALUES (80, 79, 1, 1000, 60000, 0, 300, 4000)")
            c.execSQL("INSERT INTO app_usage_per_drop (dropId, packageName, appName, foregroundTimeMillis, backgroundTimeMillis, categoryMultiplier, batteryScore, percentageShare) VALUES (1, 'com.example', 'Example', 5000, 0, 1.0, 5.0, 100.0)")
        }
        db.run { it.execSQL("DELETE FROM battery_percentage_drops WHERE id = 1") }
        assertEquals(listOf(0L), db.run(true) { it.longs("SELECT COUNT(*) FROM app_usage_per_drop") })
        db.close()
    }

    @Test
    fun reopeningKeepsTheRows() {
        AppDatabase.create(context, "reopen.db").apply {
            run { it.execSQL("INSERT INTO screen_sessions (startTime, endTime, durationMillis, isScreenOn) VALUES (1, 2, 1, 1)") }
            close()
        }
        val again = AppDatabase.create(context, "reopen.db")
        assertEquals(listOf(1L), again.run { it.longs("SELECT COUNT(*) FROM screen_sessions") })
        again.close()
    }
}
