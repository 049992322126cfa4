/*
 * Supplies Room with the concrete database: the schema open callback, change tracking over seven
 * tables, clearing of those tables, and one battery-details DAO.
 */
package com.calvetec.batteryrepairlife.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.battery.db.BatteryDetailsDao
import app.schema.BatterySchemaCallback

class AppDatabase_Impl : AppDatabase() {
    /**
     * Built on the first request and reused for every later call.
     */
    private val batteryDetailsDao by lazy { BatteryDetailsDao(this) }

    override fun batteryDetailsDao(): BatteryDetailsDao = batteryDetailsDao

    override fun createOpenDelegate(): RoomOpenDelegate = BatterySchemaCallback(this)

    /**
     * Queries watching any of these tables are told when it changes.
     */
    override fun createInvalidationTracker() = InvalidationTracker(
        this, "settings", "battery_details", "battery_percentage_drops", "battery_percentage_gains",
        "app_usage_per_drop", "daily_battery_stats", "screen_sessions"
    )

    /**
     * Passing true says the tables have foreign keys, so Room turns their checks off while
     * deleting.
     */
    override fun clearAllTables() = performClear(
        true, "settings", "battery_details", "battery_percentage_drops", "battery_percentage_gains",
        "app_usage_per_drop", "daily_battery_stats", "screen_sessions"
    )

    /** Starts tracking table changes on a newly opened connection. */
    fun o(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
