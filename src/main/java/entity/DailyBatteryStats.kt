package entity

/** One row of daily_battery_stats: a day (yyyy-MM-dd) rolled up at midnight. */
data class DailyBatteryStats(
    val id: Long = 0,
    val date: String?,
    val totalDrain: Int,
    val totalActiveTimeMillis: Long,
    val totalStandbyTimeMillis: Long,
    val screenOnTimeMillis: Long,
    val chargingSessionCount: Int,
    val totalChargeGained: Int,
    val maxTemperature: Int,
    val avgTemperature: Int,
)
