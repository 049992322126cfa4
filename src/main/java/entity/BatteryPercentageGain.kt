package entity

/** One row of battery_percentage_gains: a rise of the battery level. */
data class BatteryPercentageGain(
    val id: Long,
    val fromPercent: Int,
    val toPercent: Int,
    val percentageGain: Int,
    val timestamp: Long,
    val durationMillis: Long,
    val temperature: Int,
    val voltage: Int,
)
