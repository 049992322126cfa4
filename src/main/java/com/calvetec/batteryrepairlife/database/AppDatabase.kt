package com.calvetec.batteryrepairlife.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import android.database.SQLException
import app.battery.db.BatteryDetailsDao
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.driver.AndroidSQLiteDriver

/**
 * The app database: settings, battery details, percentage drops and gains, app usage per drop,
 * daily statistics and screen sessions (schema in app.schema.BatterySchemaCallback).
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun batteryDetailsDao(): BatteryDetailsDao

    companion object {
        fun create(context: Context, name: String = "battery_database"): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, name).setDriver(ConnectionDriver()).build()
    }
}

/**
 * Opens the platform's SQLite connections for Room's pool. The pool rolls back every connection it
 * takes back and expects an SQLException when no transaction is open; the platform reports that
 * as an IllegalStateException, which is passed on as the former.
 */
private class ConnectionDriver(private val driver: SQLiteDriver = AndroidSQLiteDriver()) : SQLiteDriver {
    override fun open(fileName: String): SQLiteConnection {
        val connection = driver.open(fileName)
        return object : SQLiteConnection by connection {
            override fun prepare(sql: String): SQLiteStatement {
                val statement = connection.prepare(sql)
                if (!sql.startsWith("ROLLBACK")) return statement
                return object : SQLiteStatement by statement {
                    override fun step(): Boolean = try {
                        statement.step()
                    } catch (e: IllegalStateException) {
                        throw SQLException(e.message)
                    }
                }
            }
        }
    }
}
