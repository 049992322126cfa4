/*
 * Runs each battery_details statement through RoomTransactions.runInTransaction on the one
 * database. The task object's integer kind selects the statement. Reads pass the flags true, false
 * and writes pass false, true. observeTable is the only method that does not suspend; it hands the
 * table name battery_details to RoomFlows.createFlow.
 */
package app.battery.db

import app.flow.RoomFlows
import app.serial.ValueDecoder
import app.util.RoomTransactions
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import entity.BatteryDetails
import kotlinx.coroutines.flow.Flow

/** The battery_details DAO: the single details row, its insert and the 7-day average updates. */
class BatteryDetailsDao(val database: AppDatabase_Impl) {
    val adapter = EntityInsertAdapter(1)
    val db: AppDatabase_Impl get() = database

    /**
     * The three average updates differ only in the BatteryDbTask kind: 1 for active, 2 for standby
     * and 3 for screen-on.
     */
    suspend fun updateSevenDayAvgActive(millis: Long) {
        RoomTransactions.runInTransaction<Any?>(BatteryDbTask(millis, 1), database, false, true)
    }

    suspend fun updateSevenDayAvgStandby(millis: Long) {
        RoomTransactions.runInTransaction<Any?>(BatteryDbTask(millis, 2), database, false, true)
    }

    suspend fun updateSevenDayAvgScreenOn(millis: Long) {
        RoomTransactions.runInTransaction<Any?>(BatteryDbTask(millis, 3), database, false, true)
    }

    suspend fun updateBatteryCapacity(capacity: Int) {
        RoomTransactions.runInTransaction<Any?>(BatteryActions(capacity, 1), database, false, true)
    }

    fun observeTable(): Flow<BatteryDetails?> = RoomFlows.createFlow(database, arrayOf("battery_details"), ValueDecoder(5))

    suspend fun getBatteryDetails(): BatteryDetails? = RoomTransactions.runInTransaction(ValueDecoder(6), database, true, false)

    suspend fun insertBatteryDetails(details: BatteryDetails) {
        // The insert runs inside a write transaction and hands the value the transaction gives the
        // lambda to adapter, which is built with kind 1.
        RoomTransactions.runInTransaction<Any?>({ adapter.insert(it, details) }, database, false, true)
    }
}
