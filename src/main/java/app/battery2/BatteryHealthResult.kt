/*
 * Holds one battery health assessment: level, trend, confidence, explanation and the rates and
 * degradation behind it.
 */
package app.battery2

data class BatteryHealthResult(
    val health: BatteryHealthLevel,
    val trend: BatteryTrend,
    val confidence: Float,
    val reason: String,
    val currentDischargeRate: Double,
    val historicalDischargeRate: Double,
    val degradationPercent: Double
)
