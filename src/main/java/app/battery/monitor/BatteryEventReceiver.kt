/*
 * Routes system broadcasts to the battery service, depending on the receiver's kind. Kind 0
 * handles battery changes, power connect and disconnect, and the midnight aggregation action. Any
 * other kind handles only screen on and off. Suspending work is launched on the service's
 * serviceScope, so onReceive returns before that work finishes.
 */
package app.battery.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calvetec.batteryrepairlife.service.BatteryMonitorService
import kotlinx.coroutines.launch

private const val TAG = "BatteryMonitorService"

class BatteryEventReceiver(
    private val service: BatteryMonitorService,
    private val kind: Int
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> when (intent.action) { // battery, power and aggregation intents
                Intent.ACTION_BATTERY_CHANGED -> {
                    service.handleBatteryIntent(intent)
                }

                Intent.ACTION_POWER_CONNECTED ->
                    service.processInitialBattery(true)

                Intent.ACTION_POWER_DISCONNECTED ->
                    service.processInitialBattery(false)

                "com.calvetec.batteryrepairlife.MIDNIGHT_AGGREGATION" -> {
                    android.util.Log.i(TAG, "Handling midnight aggregation request")
                    service.serviceScope.launch { BatteryMonitorCoroutine(service, 0).run() }
                }
            }
            else -> {
                // Captured before launching, so the recorded time is when the broadcast arrived,
                // not when the coroutine first runs.
                val intentTimestamp = System.currentTimeMillis()
                when (intent.action) {
                    Intent.ACTION_SCREEN_ON ->
                        service.serviceScope.launch { ScreenStateCoroutine(service, intentTimestamp, 0).run() }
                    Intent.ACTION_SCREEN_OFF ->
                        service.serviceScope.launch { ScreenStateCoroutine(service, intentTimestamp, 1).run() }
                }
            }
        }
    }
}
