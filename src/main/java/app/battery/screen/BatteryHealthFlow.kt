package app.battery.screen

import android.util.Log
import app.battery2.BatteryHealthCalculator
import app.battery2.BatteryHealthInput
import app.battery2.BatteryHealthResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The health flow of [repository], for callers that build it by this name. */
fun BatteryHealthFlow(repository: BatteryHealthRepository): Flow<BatteryHealthResult?> = repository.healthFlow()

/** Flow that emits a battery health calculation from the stored stats */
fun BatteryHealthRepository.healthFlow(): Flow<BatteryHealthResult?> =
    flow {
        // Failures are logged and emitted as null, so collectors get null instead of an exception.
        // An exception the collector throws while handling an emitted value is rethrown as is.
        var emitted = false
        try {
            // Get current daily stats
            val dailyStats = dailyBatteryStatsRepository.getLatestStats()

            if (dailyStats == null) {
                Log.d("BatteryHealthRepository", "No battery stats available yet")
                emitted = true
                emit(null)
                return@flow
            }

            // Calculate days of tracking from the stats record's date
            val daysOfTracking =
                try {
                    val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                    // The date parses as local midnight, and whole days to now are truncated. For
                    // example, 20 days and 5 hours gives 20. A parse that returns null or throws
                    // falls back to 0.
                    dateFormat.parse(dailyStats.date)?.let { date ->
                        val daysBetween = System.currentTimeMillis() - date.time
                        java.util.concurrent.TimeUnit.MILLISECONDS.toDays(daysBetween).toInt()
                    } ?: 0
                } catch (e: Exception) {
                    Log.e("BatteryHealthRepository", "Error calculating days of tracking", e)
                    0
                }

            Log.d("BatteryHealthRepository", "Days of tracking: $daysOfTracking")

            // Get discharge rates
            val currentRate = currentDischargeRate()
            // Without a current rate no result is produced at all. The historical rate is never
            // used alone.
            if (currentRate <= 0) {
                Log.d("BatteryHealthRepository", "Insufficient current data (no drain or time recorded)")
                emitted = true
                emit(null)
                return@flow
            }

            val historicalRate =
                if (daysOfTracking < 14) {
                    0.0 // Not enough historical data yet
                } else {
                    historicalDischargeRate(daysOfTracking)
                }

            // averageTemperature falls back to 300 when there are no days, so the input always
            // carries a temperature.
            val avgTemp = averageTemperature()

            // Calculate health
            val result =
                BatteryHealthCalculator.evaluate(
                    BatteryHealthInput(
                        currentRate,
                        historicalRate,
                        avgTemp,
                        daysOfTracking,
                    ),
                )

            Log.d(
                "BatteryHealthRepository",
                "Battery health calculated: ${result.health} (confidence: ${result.confidence})",
            )

            emitted = true
            emit(result)
        } catch (e: Exception) {
            if (e is kotlin.coroutines.cancellation.CancellationException || emitted) throw e
            Log.e("BatteryHealthRepository", "Error calculating battery health", e)
            emit(null)
        }
    }
