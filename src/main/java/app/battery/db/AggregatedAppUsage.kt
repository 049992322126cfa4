/*
 * Carries one package's summed foreground time, background time and percentage.
 */
package app.battery.db

data class AggregatedAppUsage(
    val packageName: String,
    val appName: String,
    val totalForegroundTime: Long,
    val totalBackgroundTime: Long,
    val totalPercentage: Float
)
