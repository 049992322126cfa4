package app.battery.db

import app.battery.ui.SwitchLambda
import app.serial.ValueDecoder
import app.util.RoomTransactions
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import entity.DailyBatteryStats

/** The daily_battery_stats DAO: the database, the row insert, the reads of the daily rows and their deletion. */
class DailyStatsDao(val database: AppDatabase_Impl) {
    val adapter = EntityInsertAdapter(4)

    suspend fun getLastSevenDaysAvgActive(sinceDate: String): Long? =
        RoomTransactions.runInTransaction(DailyStatsActions(sinceDate, 4), database, true, false)

    suspend fun getLastSevenDaysAvgStandby(sinceDate: String): Long? =
        RoomTransactions.runInTransaction(DailyStatsActions(sinceDate, 1), database, true, false)

    suspend fun getLastSevenDaysAvgScreenOn(sinceDate: String): Long? =
        RoomTransactions.runInTransaction(DailyStatsActions(sinceDate, 3), database, true, false)

    suspend fun getStatsSince(date: String): List<DailyBatteryStats> =
        RoomTransactions.runInTransaction(DailyStatsActions(date, 6), database, true, false)

    /** Days from [startDate] to [endDate], both included, oldest first. */
    suspend fun getStatsBetween(startDate: String, endDate: String): List<DailyBatteryStats> =
        getStatsSince(startDate).filter { it.date != null && it.date <= endDate }

    /** The first tracked day. */
    suspend fun getLatestStats(): DailyBatteryStats? =
        RoomTransactions.runInTransaction(ValueDecoder(7), database, true, false)

    /** The row of one day (yyyy-MM-dd), or null. */
    suspend fun getUsageById(date: String): DailyBatteryStats? =
        RoomTransactions.runInTransaction(DailyStatsActions(date, 2), database, true, false)

    suspend fun insertDailyStats(stats: DailyBatteryStats) {
        RoomTransactions.runInTransaction<Any?>(SwitchLambda(5, this, stats), database, false, true)
    }

    suspend fun deleteStatsOlderThan(date: String) {
        RoomTransactions.runInTransaction<Any?>(DailyStatsActions(date, 5), database, false, true)
    }
}
