package app.battery.screen

import android.util.Log
import app.battery2.BatteryHealthCalculator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/** Repository for battery health operations */
class BatteryHealthRepository
    @Inject
    constructor(
        val dailyBatteryStatsRepository: UsageSourceHolder,
        val batteryHealthCalculator: BatteryHealthCalculator,
    ) {
        /** Current discharge rate from last 7 days data (ms per 1%) */
        suspend fun currentDischargeRate(): Double {
            val sevenDaysAgo = formatDateDaysAgo(7)
            val recentDays = dailyBatteryStatsRepository.getStatsSince(sevenDaysAgo)

            if (recentDays.isEmpty()) {
                return 0.0
            }

            // Both sums run across all days before dividing, so a large day counts for more than a
            // small one. For example, 3,600,000 ms of active + standby time against a drain total of 20 gives 180,000
            // ms, logged as 3.0 min.
            val totalMs = recentDays.sumOf { it.totalActiveTimeMillis + it.totalStandbyTimeMillis }
            val totalDrain = recentDays.sumOf { it.totalDrain }

            // 0.0 is the shared "no rate" value. Rejecting non-positive totals avoids a division
            // by zero and a negative rate.
            if (totalDrain <= 0) {
                Log.d("BatteryHealthRepository", "No battery drain recorded in last 7 days")
                return 0.0
            }

            val msPerPct = totalMs.toDouble() / totalDrain.toDouble()
            Log.d("BatteryHealthRepository", "Current discharge rate: ${msPerPct/60000.0} min/1% (last 7 days)")

            return msPerPct
        }

        /** Historical discharge rate from older usage data (ms per 1%) */
        suspend fun historicalDischargeRate(daysOfTracking: Int): Double {
            // Under 30 days of tracking the window is 14 to 30 days ago, otherwise 30 to 90 days
            // ago. The first number is the nearer bound, so it becomes endDate.
            val lookbackPeriod = if (daysOfTracking < 30) 14 to 30 else 30 to 90
            val startDate = formatDateDaysAgo(lookbackPeriod.second)
            val endDate = formatDateDaysAgo(lookbackPeriod.first)

            val historicalDays = dailyBatteryStatsRepository.getStatsBetween(startDate, endDate)
            if (historicalDays.isEmpty()) {
                Log.d(
                    "BatteryHealthRepository",
                    "No historical data available (days ${lookbackPeriod.first}-${lookbackPeriod.second})",
                )
                return 0.0
            }

            val totalMs = historicalDays.sumOf { it.totalActiveTimeMillis + it.totalStandbyTimeMillis }
            val totalDrain = historicalDays.sumOf { it.totalDrain }

            if (totalDrain <= 0) {
                Log.d(
                    "BatteryHealthRepository",
                    "No battery drain in historical period (days ${lookbackPeriod.first}-${lookbackPeriod.second})",
                )
                return 0.0
            }

            val msPerPct = totalMs.toDouble() / totalDrain.toDouble()
            Log.d(
                "BatteryHealthRepository",
                "Historical discharge rate: ${msPerPct/60000.0} min/1% " +
                    "(days ${lookbackPeriod.first}-${lookbackPeriod.second})",
            )

            return msPerPct
        }

        /** Calculate average temperature over the last 7 days in tenths of degree Celsius */
        suspend fun averageTemperature(): Int {
            val sevenDaysAgo = formatDateDaysAgo(7)
            val recentDays = dailyBatteryStatsRepository.getStatsSince(sevenDaysAgo)

            // The empty case is handled here because average() of an empty list is NaN, and
            // NaN.toInt() would silently give 0.
            if (recentDays.isEmpty()) {
                // Default to a moderate temperature if no data
                return 300 // 30°C in tenths
            }

            // Calculate average temperature from the stats data
            val temps =
                recentDays
                    .map { it.avgTemperature } // Access temp field

            // toInt truncates toward zero. For example, an average of 295.7 becomes 295, which
            // logs as 29.5°C.
            val avgTemp = temps.average().toInt()

            Log.d(
                "BatteryHealthRepository",
                "Average temperature (last 7 days): ${avgTemp / 10.0}\u00b0C",
            )
            return avgTemp
        }

        /** Format date N days ago as string in yyyy-MM-dd format */
        private fun formatDateDaysAgo(days: Int): String {
            val calendar =
                Calendar.getInstance().apply {
                    // Gives local midnight N days back. For example, N = 7 run at 23:59 on the
                    // 10th still formats as the 3rd.
                    add(Calendar.DAY_OF_MONTH, -days)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }

            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return dateFormat.format(calendar.time)
        }
    }
