package app.battery.chart

import charging.ChargingActivityDataPoint
import charging.TimeRange

/**
 * State for a chart bar's tooltip
 */
internal data class BarTooltipState(
    val index: Int,
    val dataPoint: ChargingActivityDataPoint,
    val isChargingBar: Boolean,
    val timeRange: TimeRange,
)
