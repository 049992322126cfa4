/*
 * Runs one task for a given battery state: variant 0 checks alarms against it; any other variant
 * applies it to the service and logs any exception. Being a suspend (CoroutineScope) -> Unit, it
 * can be passed directly to launch.
 */
package app.battery.monitor

import battery.monitor.BatteryState
import com.calvetec.batteryrepairlife.service.BatteryMonitorService
import kotlinx.coroutines.CoroutineScope

private const val TAG = "BatteryMonitorService"

class PercentageTrackingCoroutine(
    private val service: BatteryMonitorService,
    private val state: BatteryState,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            0 -> service.alarmChecker.checkAlarms(state)
            else -> {
                try {
                    service.applyBatteryUpdate(state)
                } catch (e: Exception) {
                    android.util.Log.e(TAG, "Failed to handle percentage tracking", e)
                }
            }
        }
    }
}
