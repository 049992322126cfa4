package app.battery.db

import app.util.RoomTransactions
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import entity.BatteryPercentageGain

/** The battery_percentage_gains DAO: the database, the row insert and the gains of a window. */
class Codec(val database: AppDatabase_Impl) {
    val adapter = EntityInsertAdapter(3)
    val db: AppDatabase_Impl get() = database

    suspend fun getGainsBetween(start: Long, end: Long): List<BatteryPercentageGain> =
        RoomTransactions.runInTransaction(BatteryHistoryQuery(start, end, 1), database, true, false)
}
