/*
 * Opens the app database under Robolectric and checks its schema and persistence. The seven
 * expected tables must exist, deleting a drop must remove its app-usage rows, and rows must
 * survive closing and reopening the same database file.
 */
package com.calvetec.batteryrepairlife.database

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Db

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun createsTheSevenTablesAndCascadesDropsToTheirAppUsage() {
        val db = AppDatabase.create(context)
        val tables = Db.run(db, readOnly = true) { c ->
            c.prepare("SELECT name FROM sqlite_master WHERE type = 'table'").use { s -> buildList { while (s.step()) add(s.getText(0)) } }
        }
        // containsAll lets the database hold other tables besides these seven.
        assertTrue(tables.toString(), tables.containsAll(listOf("settings", "battery_details", "battery_percentage_drops",
            "battery_percentage_gains", "app_usage_per_drop", "daily_battery_stats", "screen_sessions")))

        // In a fresh table the drop gets id 1, which the usage row names as its dropId.
        Db.exec(db,
            "INSERT INTO battery_percentage_drops (fromPercent, toPercent, percentageDrop, timestamp, durationMillis, standbyMillis, temperature, voltage) VALUES (80, 79, 1, 1000, 60000, 0, 300, 4000)",
            "INSERT INTO app_usage_per_drop (dropId, packageName, appName, foregroundTimeMillis, backgroundTimeMillis, categoryMultiplier, batteryScore, percentageShare) VALUES (1, 'com.example', 'Example', 5000, 0, 1.0, 5.0, 100.0)")
        Db.exec(db, "DELETE FROM battery_percentage_drops WHERE id = 1")
        // The count is 0 only if the delete cascaded to the usage row.
        assertEquals(listOf(0L), Db.longs(db, "SELECT COUNT(*) FROM app_usage_per_drop"))
        db.close()
    }

    @Test
    fun reopeningKeepsTheRows() {
        // Both create calls use the same file name, so the second opens the file the first one
        // wrote.
        AppDatabase.create(context, "reopen.db").apply {
            Db.exec(this, "INSERT INTO screen_sessions (startTime, endTime, durationMillis, isScreenOn) VALUES (1, 2, 1, 1)")
            close()
        }
        val again = AppDatabase.create(context, "reopen.db")
        assertEquals(listOf(1L), Db.longs(again, "SELECT COUNT(*) FROM screen_sessions"))
        again.close()
    }
}
