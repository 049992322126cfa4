package app.charging

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * What a failed dashboard load leaves behind: kind 0 no active use (0), 1 no app list, 2 no time
 * estimate (-1), any other kind no standby drain (0).
 */
internal class TipCategory(
    private val viewModel: BatteryDashboardViewModel,
    private val completion: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        Log.e("BatteryDashboardViewModel", "Dashboard load $kind failed", error)
        when (kind) {
            0 -> viewModel.timeRemaining.value = 0L
            1 -> viewModel.topApps.value = emptyList()
            2 -> viewModel.screenOnTime.value = -1L
            else -> viewModel.screenOnFraction.value = 0f
        }
    }
}
