package app.battery.chart

/**
 * Y-axis scale info for dual-scale battery chart
 */
data class YAxisScale(
    val maxCharging: Int,
    val maxDischarging: Int,
    val chargingLabels: List<String>,
    val dischargingLabels: List<String>,
)
