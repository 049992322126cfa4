/*
 * One timestamped, labelled sample of charging and discharging percentages.
 */
package charging

data class ChargingActivityDataPoint(
    val timestamp: Long,
    val chargingPercent: Int,
    val dischargingPercent: Int,
    val label: String
)
