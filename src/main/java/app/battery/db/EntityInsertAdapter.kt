/*
 * Writes battery-tracking entities into SQLite by mapping a numeric kind to one table: getQuery
 * picks the INSERT text and bind fills its placeholders from the matching entity type. insert and
 * insertAndReturnId each prepare a fresh statement, bind, step once and close it.
 * insertAndReturnId then reads changes() and last_insert_rowid() on the same connection, so no
 * other write may run on that connection in between. The companion adds a checked Room builder and
 * a helper that runs SQL text on a pooled connection.
 */
package app.battery.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import android.content.Context
import entity.AppSettings
import entity.AppUsagePerDrop
import entity.BatteryDetails
import entity.BatteryPercentageDrop
import entity.BatteryPercentageGain
import entity.DailyBatteryStats
import entity.ScreenSession

/**
 * kind selects both the entity class and the SQL, and bind and getQuery read the same value, so
 * one instance serves exactly one table.
 */
class EntityInsertAdapter(val kind: Int) {

    /**
     * Casts entity to the class for kind, throwing ClassCastException on a mismatch. It binds
     * fields by 1-based index in the exact column order of the matching getQuery string, so
     * reordering either side silently shifts values into the wrong columns.
     */
    fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            5 -> {
                val value = entity as ScreenSession
                statement.bindLong(1, value.id)
                statement.bindLong(2, value.startTime)
                statement.bindLong(3, value.endTime)
                statement.bindLong(4, value.durationMillis)
                // Booleans are stored as 1 or 0 because SQLite has no boolean type.
                statement.bindLong(5, if (value.screenOn) 1L else 0L)
            }
            2 -> {
                val value = entity as BatteryPercentageDrop
                statement.bindLong(1, value.id)
                // Int percentages are widened to Long for bindLong, so every Int value fits
                // unchanged.
                statement.bindLong(2, value.fromPercent.toLong())
                statement.bindLong(3, value.toPercent.toLong())
                statement.bindLong(4, value.percentageDrop.toLong())
                statement.bindLong(5, value.timestamp)
                statement.bindLong(6, value.durationMillis)
                statement.bindLong(7, value.standbyMillis)
                statement.bindLong(8, value.temperature.toLong())
                statement.bindLong(9, value.voltage.toLong())
            }
            3 -> {
                val value = entity as BatteryPercentageGain
                statement.bindLong(1, value.id)
                statement.bindLong(2, value.fromPercent.toLong())
                statement.bindLong(3, value.toPercent.toLong())
                statement.bindLong(4, value.percentageGain.toLong())
                statement.bindLong(5, value.timestamp)
                statement.bindLong(6, value.durationMillis)
                statement.bindLong(7, value.temperature.toLong())
                statement.bindLong(8, value.voltage.toLong())
            }
            4 -> {
                val value = entity as DailyBatteryStats
                statement.bindLong(1, value.id)
                val date = value.date
                // A null date is written as SQL NULL rather than as text.
                if (date == null) statement.bindNull(2) else statement.bindText(2, date)
                statement.bindLong(3, value.totalDrain.toLong())
                statement.bindLong(4, value.totalActiveTimeMillis)
                statement.bindLong(5, value.totalStandbyTimeMillis)
                statement.bindLong(6, value.screenOnTimeMillis)
                statement.bindLong(7, value.chargingSessionCount.toLong())
                statement.bindLong(8, value.totalChargeGained.toLong())
                statement.bindLong(9, value.maxTemperature.toLong())
                statement.bindLong(10, value.avgTemperature.toLong())
            }
            1 -> {
                val value = entity as BatteryDetails
                // This id is bound as is, because the battery_details query has no nullif: 0 is
                // stored as a real key, and REPLACE overwrites any existing row with that id.
                statement.bindLong(1, value.id.toLong())
                statement.bindLong(2, value.chargingCycles.toLong())
                statement.bindLong(3, value.batteryCapacity.toLong())
                val technology = value.technology
                if (technology == null) statement.bindNull(4) else statement.bindText(4, technology)
                statement.bindLong(5, value.avg7dActiveTimeMillis)
                statement.bindLong(6, value.avg7dStandbyTimeMillis)
                statement.bindLong(7, value.avg7dScreenOnTimeMillis)
            }
            0 -> {
                val value = entity as AppUsagePerDrop
                // the id is always bound as 0 so that nullif() lets the database assign it
                statement.bindLong(1, 0L)
                statement.bindLong(2, value.dropId)
                val packageName = value.packageName
                if (packageName == null) statement.bindNull(3) else statement.bindText(3, packageName)
                val appName = value.appName
                if (appName == null) statement.bindNull(4) else statement.bindText(4, appName)
                statement.bindLong(5, value.foregroundTimeMillis)
                statement.bindLong(6, value.backgroundTimeMillis)
                // Float fields go through bindDouble, and widening Float to Double keeps the value
                // exact.
                statement.bindDouble(7, value.categoryMultiplier.toDouble())
                statement.bindDouble(8, value.batteryScore.toDouble())
                statement.bindDouble(9, value.percentageShare.toDouble())
            }
            else -> {
                // Any kind outside 0 to 5 lands here and is treated as settings.
                val value = entity as AppSettings
                statement.bindLong(1, value.id.toLong())
                statement.bindLong(2, if (value.chargingAlarmEnabled) 1L else 0L)
                statement.bindDouble(3, value.chargingAlarmValue.toDouble())
                statement.bindLong(4, if (value.batteryLowAlarmEnabled) 1L else 0L)
                statement.bindDouble(5, value.batteryLowAlarmValue.toDouble())
                statement.bindLong(6, if (value.temperatureAlarmEnabled) 1L else 0L)
                statement.bindDouble(7, value.temperatureAlarmValue.toDouble())
                statement.bindLong(8, value.temperatureUnit.toLong())
                statement.bindLong(9, value.batteryStyle.toLong())
            }
        }
    }

    /**
     * Each table with a generated id wraps it in nullif(?, 0), so a bound 0 becomes NULL and
     * SQLite chooses the id, while a non-zero id is kept. REPLACE kinds overwrite a row that
     * clashes on a unique key. ABORT kinds fail the statement instead and leave earlier rows
     * intact.
     */
    fun getQuery(): String = when (kind) {
        5 -> "INSERT OR REPLACE INTO `screen_sessions` (`id`,`startTime`,`endTime`,`durationMillis`,`isScreenOn`) VALUES (nullif(?, 0),?,?,?,?)"
        2 -> "INSERT OR ABORT INTO `battery_percentage_drops` (`id`,`fromPercent`,`toPercent`,`percentageDrop`,`timestamp`,`durationMillis`,`standbyMillis`,`temperature`,`voltage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        3 -> "INSERT OR ABORT INTO `battery_percentage_gains` (`id`,`fromPercent`,`toPercent`,`percentageGain`,`timestamp`,`durationMillis`,`temperature`,`voltage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
        4 -> "INSERT OR REPLACE INTO `daily_battery_stats` (`id`,`date`,`totalDrain`,`totalActiveTimeMillis`,`totalStandbyTimeMillis`,`screenOnTimeMillis`,`chargingSessionCount`,`totalChargeGained`,`maxTemperature`,`avgTemperature`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO `battery_details` (`id`,`chargingCycles`,`batteryCapacity`,`technology`,`avg7dActiveTimeMillis`,`avg7dStandbyTimeMillis`,`avg7dScreenOnTimeMillis`) VALUES (?,?,?,?,?,?,?)"
        0 -> "INSERT OR ABORT INTO `app_usage_per_drop` (`id`,`dropId`,`packageName`,`appName`,`foregroundTimeMillis`,`backgroundTimeMillis`,`categoryMultiplier`,`batteryScore`,`percentageShare`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `settings` (`id`,`chargingAlarmEnabled`,`chargingAlarmValue`,`batteryLowAlarmEnabled`,`batteryLowAlarmValue`,`temperatureAlarmEnabled`,`temperatureAlarmValue`,`temperatureUnit`,`batteryStyle`) VALUES (?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Each call prepares and closes its own statement, and step runs the single-row insert.
     */
    fun insert(connection: SQLiteConnection, entity: Any) { connection.prepare(getQuery()).use { bind(it, entity); it.step() } }

    /**
     * Returns the new row id, or -1 when the insert changed no rows.
     */
    fun insertAndReturnId(connection: SQLiteConnection, entity: Any): Long {
        connection.prepare(getQuery()).use { bind(it, entity); it.step() }
        // changes() reports the rows touched by the latest statement on this connection, so it
        // must run straight after the insert. For example, a successful drop insert gives 1, and
        // the method goes on to read the id.
        val changes = connection.prepare("SELECT changes()").use { it.step(); it.getLong(0) }
        if (changes.toInt() == 0) return -1L
        // last_insert_rowid() returns the rowid the insert just wrote, for example the id SQLite
        // picked for a bound 0.
        return connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
    }

    companion object {
        @JvmStatic
        fun <T : androidx.room.RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String?): androidx.room.RoomDatabase.Builder<T> {
            // A null or blank name is rejected with IllegalArgumentException before Room is
            // called.
            require(!name.isNullOrBlank()) { "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder" }
            // ':memory:' is refused too, since SQLite treats that name as an in-memory database
            // rather than a file.
            require(name != ":memory:") { "Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder" }
            return androidx.room.Room.databaseBuilder(context, klass, name)
        }

        @JvmStatic
        suspend fun runInTransaction(roomDatabase: androidx.room.PooledConnection, block: String) {
            roomDatabase.usePrepared(block, m9.c_2(3))
        }
    }
}
