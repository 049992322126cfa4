package app.charging

import charging.AppUsageInfo
import entity.AppSettings
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each loaded dashboard value to its state: kind 0 the 24 h active-use total, 1 the app
 * list, 2 the time-remaining estimate, 3 the standby drain, any other kind the settings row.
 */
internal class SnapshotLock(private val viewModel: BatteryDashboardViewModel, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> viewModel.timeRemaining.value = value as Long
            1 -> viewModel.topApps.value = value as List<AppUsageInfo>
            2 -> viewModel.screenOnTime.value = value as Long
            3 -> viewModel.screenOnFraction.value = value as Float
            else -> viewModel.batteryInfo.value = value as AppSettings?
        }
    }
}
