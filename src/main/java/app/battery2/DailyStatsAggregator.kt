/*
 * Builds one DailyBatteryStats row for the previous local calendar day from recorded percentage
 * drops, gains, per-drop app usage and screen sessions, then prunes old data.
 * aggregateYesterdayStats computes the midnight-to-midnight window and skips any date that already
 * has a row. Otherwise it sums drain, temperatures, foreground and background time and charging
 * sessions, takes standby time from the lazily built ScreenStandbyCalculator, and inserts the row.
 * It then logs a 24-hour accounting check and runs cleanupDetailedData followed by cleanupOldData.
 * runMissedAggregation is a guarded entry point that calls the aggregation only when yesterday's
 * row is absent. Every lookup, insert and retention delete is keyed by the shared yyyy-MM-dd
 * formatter, and each public method catches its own exceptions, so failures surface as log lines
 * or a false return.
 */
package app.battery2

import android.util.Log
import entity.DailyBatteryStats
import app.battery.screen.DropSourceHolder
import app.battery.screen.DropUsageQuery
import app.battery.screen.RecordSourceHolder
import app.battery.screen.ScreenSessionRepository
import app.battery.screen.UsageSourceHolder
import app.battery.screen.deleteOldDrops
import app.battery.screen.deleteOldGains
import app.battery.screen.deleteStatsOlderThan
import app.battery.screen.getBatteryPercentageDropsBetween
import app.battery.screen.getBatteryPercentageGainsBetween
import app.battery.screen.getUsageById
import app.battery.screen.insertDailyStats
import kotlinx.coroutines.flow.firstOrNull
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * Aggregates battery data into daily statistics.
 * Uses ScreenStandbyCalculator for standby time calculation.
 */
class DailyStatsAggregator(
    private val percentageDropRepository: DropSourceHolder,
    private val percentageGainRepository: RecordSourceHolder,
    private val appUsagePerDropRepository: DropUsageQuery,
    private val dailyBatteryStatsRepository: UsageSourceHolder,
    private val screenSessionRepository: ScreenSessionRepository
) {

    /**
     * Created on first access, so the calculator is never built when aggregation stops early at
     * the existing-stats or no-drops checks.
     */
    private val strategy by lazy {
        ScreenStandbyCalculator(screenSessionRepository)
    }

    /**
     * Aggregate all data from yesterday into a DailyBatteryStats record.
     */
    suspend fun aggregateYesterdayStats(): Boolean {
        // Any exception from a repository, the calculator or a cleanup call lands in the catch
        // below and turns into false. The early returns inside report true.
        return try {
            // Get yesterday's date range
            val yesterdayCalendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // Midnight at the start of today is the end of the window, passed as the upper bound
            // to the drop, gain and standby queries.
            val endOfYesterday = yesterdayCalendar.timeInMillis
            
            // Stepping back with Calendar keeps the bound at local midnight, so the window is one
            // calendar day, which can be 23 or 25 hours across a daylight-saving change.
            yesterdayCalendar.add(Calendar.DAY_OF_MONTH, -1)
            val startOfYesterday = yesterdayCalendar.timeInMillis
            
            // DateFormat.format accepts the Long millis as a Number, giving the yyyy-MM-dd key in
            // the default time zone.
            val dateString = dateFormat.format(startOfYesterday)
            
            Log.d("DailyStatsAggregator", "Aggregating stats for $dateString ($startOfYesterday to $endOfYesterday)")
            
            // Check if we already have stats for this date
            val existingStats = dailyBatteryStatsRepository.getUsageById(dateString)
            // This check makes the method repeatable: a second run for the same date returns true
            // without reading data, inserting or running either cleanup.
            if (existingStats != null) {
                Log.d("DailyStatsAggregator", "Stats for $dateString already exist, skipping aggregation")
                return true
            }
            
            // Get all drops for yesterday
            val drops = percentageDropRepository.getBatteryPercentageDropsBetween(
                startOfYesterday,
                endOfYesterday
            )
            
            // An all-zero row is still written so the date counts as aggregated. This path returns
            // before both cleanup calls, so nothing is pruned on such a run.
            if (drops.isEmpty()) {
                Log.d("DailyStatsAggregator", "No drops found for $dateString, creating empty stats")
                val emptyStats = DailyBatteryStats(
                    date = dateString,
                    totalDrain = 0,
                    totalActiveTimeMillis = 0L,
                    totalStandbyTimeMillis = 0L,
                    screenOnTimeMillis = 0L,
                    chargingSessionCount = 0,
                    totalChargeGained = 0,
                    maxTemperature = 0,
                    avgTemperature = 0
                )
                dailyBatteryStatsRepository.insertDailyStats(emptyStats)
                return true
            }
            
            // Sum up total battery drain
            val totalDrain = drops.sumOf { it.percentageDrop }
            
            // Calculate standby time using screen-based strategy
            // This tracks time when screen is off AND unplugged
            val screenOffTime = strategy.calculateStandbyDuration(startOfYesterday, endOfYesterday)
            
            // Get temperature stats
            val maxTemp = drops.maxOfOrNull { it.temperature } ?: 0
            // Integer division truncates: temperatures 30 and 31 sum to 61, and 61 / 2 gives 30.
            val avgTemp = if (drops.isNotEmpty()) drops.sumOf { it.temperature } / drops.size else 0
            
            // Get app usage to calculate active use time
            var activeUseTime = 0L
            var otherTime = 0L
            // Only the start of yesterday is passed here, unlike the bounded drop and gain
            // queries. Only the first emission of the flow is used, and if it completes without
            // emitting, both times stay 0.
            val appUsage = appUsagePerDropRepository.observeDropsSince(startOfYesterday)
                .firstOrNull()
            if (appUsage != null) {
                activeUseTime = appUsage.sumOf { it.totalForegroundTime }
                otherTime = appUsage.sumOf { it.totalBackgroundTime }
            }
            
            // Get charging stats
            val gains = percentageGainRepository.getBatteryPercentageGainsBetween(
                startOfYesterday,
                endOfYesterday
            )
            
            val chargingCycles: Int
            val chargingPercentage: Int
            
            if (gains.isEmpty()) {
                chargingCycles = 0
                chargingPercentage = 0
            } else {
                // Sorting is required because the session count below compares neighbouring
                // timestamps.
                val sortedGains = gains.sortedBy { it.timestamp }
                chargingPercentage = sortedGains.sumOf { it.percentageGain }
                
                // Count charging cycles (10+ minute gaps between gains)
                var cycles = 1
                val tenMinutes = 10 * 60 * 1000L
                // Example: gains at 10:00, 10:05 and 10:30 have gaps of 5 and 25 minutes. Only the
                // second gap exceeds ten minutes, so cycles goes from 1 to 2.
                for (i in 0 until sortedGains.size - 1) {
                    val currentGain = sortedGains[i]
                    val nextGain = sortedGains[i + 1]
                    // The comparison is strict, so a gap of exactly 600,000 ms stays within the
                    // same session.
                    if (nextGain.timestamp - currentGain.timestamp > tenMinutes) {
                        cycles++
                    }
                }
                chargingCycles = cycles
            }
            
            // Create the DailyBatteryStats record
            val dailyStats = DailyBatteryStats(
                date = dateString,
                totalDrain = totalDrain,
                totalActiveTimeMillis = activeUseTime,
                totalStandbyTimeMillis = screenOffTime,
                screenOnTimeMillis = otherTime,
                chargingSessionCount = chargingCycles,
                totalChargeGained = chargingPercentage,
                maxTemperature = maxTemp,
                avgTemperature = avgTemp
            )
            
            // Insert into database
            dailyBatteryStatsRepository.insertDailyStats(dailyStats)
            
            // Log detailed stats
            val activeMinutes = activeUseTime / 60000
            // Minutes are truncated: 5,999,999 ms becomes 99 minutes.
            val standbyMinutes = screenOffTime / 60000
            val totalAccountedMillis = activeUseTime + screenOffTime
            val expectedTotalMillis = 86400000L // 24 hours in milliseconds
            // abs flags both undercounting and overcounting. Example: 600 active minutes plus 700
            // standby minutes is 1,300, which is 140 minutes short of 1,440 and triggers the
            // warning.
            val differenceMillis = abs(expectedTotalMillis - totalAccountedMillis)
            // The difference is truncated to whole minutes before the thresholds, so 120.9 minutes
            // falls into the notice branch, not the warning.
            val difference = differenceMillis / 60000
            
            Log.d("DailyStatsAggregator", "===== Daily Stats Aggregation for $dateString =====")
            Log.d("DailyStatsAggregator", "Strategy: ${strategy.getStrategyName()}")
            Log.d("DailyStatsAggregator", "Drain: ${totalDrain}%")
            Log.d("DailyStatsAggregator", "Active time: ${activeMinutes}min (${activeUseTime}ms)")
            Log.d("DailyStatsAggregator", "Standby time: ${standbyMinutes}min (${screenOffTime}ms)")
            Log.d("DailyStatsAggregator", "Charging: $chargingCycles sessions, +${chargingPercentage}%")
            Log.d("DailyStatsAggregator", "Temperature: avg=${avgTemp}°C, max=${maxTemp}°C")
            Log.d("DailyStatsAggregator", "----- Validation -----")
            Log.d("DailyStatsAggregator", "Total accounted: ${activeMinutes + standbyMinutes}min of 1440min (24h)")
            Log.d("DailyStatsAggregator", "Difference: ${difference}min (${differenceMillis}ms)")
            
            // Validate that active + standby should roughly equal 24 hours
            if (difference > 120) { // More than 2 hour difference
                // These checks only log. The row has already been inserted whatever the difference
                // is.
                Log.w("DailyStatsAggregator", "⚠️ WARNING: Time accounting error >2 hours!")
                Log.w("DailyStatsAggregator", "Active + Standby should ≈ 24h. Consider switching standby calculation method.")
            } else if (difference > 60) { // 1-2 hour difference
                Log.w("DailyStatsAggregator", "⚠️ NOTICE: Time accounting difference >1 hour (acceptable for testing)")
            } else {
                Log.d("DailyStatsAggregator", "✓ Validation passed: Time accounting within acceptable range")
            }
            
            Log.d("DailyStatsAggregator", "================================================")
            
            // Clean up detailed data after successful aggregation
            cleanupDetailedData()
            
            // Also cleanup old aggregated data (keep 30 days)
            cleanupOldData()
            
            true
        } catch (e: Exception) {
            Log.e("DailyStatsAggregator", "Failed to aggregate yesterday's stats", e)
            false
        }
    }
    
    /**
     * Clean up aggregated data older than 30 days
     */
    suspend fun cleanupOldData() {
        try {
            // The Long literal matters because 30 days is 2,592,000,000 ms, which exceeds
            // Int.MAX_VALUE (2,147,483,647).
            val thirtyDaysAgo = System.currentTimeMillis() - (30L * 24 * 60 * 60 * 1000)
            val thirtyDaysAgoDate = dateFormat.format(thirtyDaysAgo)
            
            // The cutoff is a date string, not millis. Zero-padded yyyy-MM-dd strings sort as text
            // in the same order as the dates they name.
            dailyBatteryStatsRepository.deleteStatsOlderThan(thirtyDaysAgoDate)
            
            Log.d("DailyStatsAggregator", "Cleaned up aggregated data older than $thirtyDaysAgoDate (30-day retention)")
        } catch (e: Exception) {
            Log.e("DailyStatsAggregator", "Failed to cleanup aggregated data", e)
        }
    }
    
    /**
     * Clean up detailed drops and gains older than 24 hours and screen sessions older than 48 hours
     */
    suspend fun cleanupDetailedData() {
        try {
            // Keep only last 24 hours of drops and gains
            val oneDayAgo = System.currentTimeMillis() - (24 * 60 * 60 * 1000)
            
            // The cutoff is 24 hours before the current time, so drops and gains already summed
            // into yesterday's row are removed, while rows from the last day stay.
            percentageDropRepository.deleteOldDrops(oneDayAgo)
            percentageGainRepository.deleteOldGains(oneDayAgo)
            
            // Keep last 48 hours of screen sessions
            val twoDaysAgo = System.currentTimeMillis() - (48L * 60 * 60 * 1000)
            // Screen sessions use a 48-hour cutoff, so they are kept one day longer than drops and
            // gains.
            screenSessionRepository.deleteOldSessions(twoDaysAgo)
            
            Log.d("DailyStatsAggregator", "Cleaned up detailed data: drops >24h, gains >24h, screen sessions >48h")
        } catch (e: Exception) {
            Log.e("DailyStatsAggregator", "Failed to cleanup detailed data", e)
        }
    }
    
    /**
     * Run yesterday's aggregation if no stats exist for it yet
     */
    suspend fun runMissedAggregation() {
        try {
            // Check if we missed yesterday's aggregation
            val yesterdayCalendar = Calendar.getInstance().apply {
                // Adding a day and then zeroing the time fields gives the same local midnight that
                // aggregateYesterdayStats computes in the opposite order.
                add(Calendar.DAY_OF_MONTH, -1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            
            // Formatting a Date here gives the same key as formatting the equivalent millis in
            // aggregateYesterdayStats.
            val yesterday = dateFormat.format(yesterdayCalendar.time)
            
            val existingStats = dailyBatteryStatsRepository.getUsageById(yesterday)
            if (existingStats == null) {
                Log.d("DailyStatsAggregator", "Missed aggregation detected for $yesterday, running now")
                // The Boolean result is ignored. aggregateYesterdayStats repeats the existence
                // check before doing any work.
                aggregateYesterdayStats()
            }
        } catch (e: Exception) {
            Log.e("DailyStatsAggregator", "Failed to run missed aggregation", e)
        }
    }
    
    companion object {
        /**
         * This single formatter is shared by every instance. Locale.US fixes the digit style, and
         * the default time zone decides which day a timestamp maps to.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
