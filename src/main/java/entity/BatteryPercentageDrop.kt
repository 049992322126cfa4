package entity

/** One row of battery_percentage_drops: a fall of the battery level. */
data class BatteryPercentageDrop(
    val id: Long,
    val fromPercent: Int,
    val toPercent: Int,
    val percentageDrop: Int,
    val timestamp: Long,
    val durationMillis: Long,
    val standbyMillis: Long,
    val temperature: Int,
    val voltage: Int,
)
