/*
 * Records a screen transition at the timestamp captured on receipt of the broadcast: variant 0
 * marks the screen on, and any other value marks it off.
 */
package app.battery.monitor

import com.calvetec.batteryrepairlife.service.BatteryMonitorService

class ScreenStateCoroutine(
    private val service: BatteryMonitorService,
    private val intentTimestamp: Long,
    private val variant: Int
) {
    suspend fun run() {
        when (variant) {
            0 -> service.screenSessionRepository.recordScreenState(intentTimestamp, true)
            else -> service.screenSessionRepository.recordScreenState(intentTimestamp, false)
        }
    }
}
