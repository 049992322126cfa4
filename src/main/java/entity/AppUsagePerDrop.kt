package entity

/** One row of app_usage_per_drop: an app's share of one percentage drop. */
data class AppUsagePerDrop(
    val dropId: Long,
    val packageName: String,
    val appName: String,
    val foregroundTimeMillis: Long,
    val backgroundTimeMillis: Long,
    val categoryMultiplier: Float,
    val batteryScore: Float,
    val percentageShare: Float,
    val id: Long = 0,
)
