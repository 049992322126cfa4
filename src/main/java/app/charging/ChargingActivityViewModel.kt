package app.charging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.battery.screen.ChargingStatsRepo
import app.battery.ui.ChartLoadStep
import charging.TimeRange
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import wa.T_2
import wa.q_2

/**
 * chartData is null until the first range's data arrives. A new range cancels the in-flight load,
 * so older ranges never emit late.
 */
class ChargingActivityViewModel(
    val repository: ChargingStatsRepo
) : ViewModel() {

    /**
     * DAY is the initial range, so the first load runs without any selection.
     */
    private val timeRangeState = MutableStateFlow(TimeRange.DAY)
    val timeRangeFlow = timeRangeState.asStateFlow()

    // Reloads the chart data whenever the selected time range changes
    val chartData =
        q_2(
            timeRangeFlow.transformLatest { timeRange ->
                TimeRangeLambda(this@ChargingActivityViewModel).invoke(this, timeRange)
            },
            ChartLoadStep(2, null, 6)
        ).stateIn(viewModelScope, T_2.a(2), null)

    /** Selects the range the chart shows; the range tabs call this. */
    fun setTimeRange(timeRange: TimeRange) {
        timeRangeState.value = timeRange
    }
}
