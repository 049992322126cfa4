package app.battery.monitor

import app.battery.db.DailyStatsActions
import app.insights.BatteryTipGenerator
import app.util.RoomTransactions
import com.calvetec.batteryrepairlife.service.BatteryMonitorService
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies of the app's start-up work; kind 0 stores the battery technology (argument) in
 * the monitor service's (receiver) battery_details row, kind 15 reads the stored AI tip (null when none).
 */
class SplashStartupTask<T>(private val receiver: Any?, private val argument: Any?, private val kind: Int) : suspend (CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T {
        if (kind == 0) {
            val service = receiver as BatteryMonitorService
            // A missing details row is left missing: the UPDATE touches only id 1.
            return RoomTransactions.runInTransaction<Any?>(DailyStatsActions(argument as String, 0), service.batteryDetailsDao.database, false, true) as T
        }
        val generator = receiver as BatteryTipGenerator
        return generator.preferences.loadCurrentTip()?.let { generator.toTipContent(it) } as T
    }
}
