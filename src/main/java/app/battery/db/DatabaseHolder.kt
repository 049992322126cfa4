package app.battery.db

import app.util.RoomTransactions
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import entity.BatteryPercentageDrop
import java.util.concurrent.TimeUnit

/** The battery_percentage_drops DAO: the database, the row insert, the drops of a window and their deletion; also the stored battery style. */
class DatabaseHolder(val database: AppDatabase_Impl) {
    val second = EntityInsertAdapter(2)

    suspend fun getBatteryPercentageDropsBetween(start: Long, end: Long): List<BatteryPercentageDrop> =
        RoomTransactions.runInTransaction(BatteryHistoryQuery(start, end, 0), database, true, false)

    suspend fun deleteOldDrops(before: Long) {
        RoomTransactions.runInTransaction<Any?>(BatteryDbTask(before, 4), database, false, true)
    }

    /** Stores the chosen battery style in the settings row. */
    suspend fun updateBatteryStyle(style: Int) {
        RoomTransactions.runInTransaction<Any?>(BatteryActions(style, 3), database, false, true)
    }

    /** Deletes the screen sessions that started more than [days] days ago. */
    suspend fun deleteSessionsOlderThan(days: Int) {
        RoomTransactions.runInTransaction<Any?>(BatteryDbTask(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days.toLong()), 10), database, false, true)
    }
    val db: AppDatabase_Impl get() = database
}
