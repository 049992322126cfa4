package app.battery.db

import app.util.RoomTransactions
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import entity.BatteryPercentageGain

/** The battery_percentage_gains DAO: the database, the row insert, the gains of a window and their deletion. */
class BatteryGainDao(val database: AppDatabase_Impl) {
    val adapter = EntityInsertAdapter(3)
    val db: AppDatabase_Impl get() = database

    suspend fun getGainsBetween(start: Long, end: Long): List<BatteryPercentageGain> =
        RoomTransactions.runInTransaction(BatteryHistoryQuery(start, end, 1), database, true, false)

    /** The gains of a window: each row's durationMillis is time spent charging. */
    suspend fun getChargingPeriods(start: Long, end: Long): List<BatteryPercentageGain> = getGainsBetween(start, end)

    suspend fun deleteOldGains(before: Long) {
        RoomTransactions.runInTransaction<Any?>(BatteryDbTask(before, 8), database, false, true)
    }
}
