package app.battery2

import android.util.Log
import app.battery.screen.ScreenSessionRepository

/**
 * Calculates standby time based on screen-off periods when unplugged.
 * Simplified approach: total standby = total screen-off time while unplugged.
 */
class ScreenStandbyCalculator(
    private val screenSessionRepository: ScreenSessionRepository
) {

    /**
     * Calculates total standby time (in milliseconds) for a time range.
     * Standby time = total duration while screen is off AND unplugged.
     *
     * @param startTime Start of the time period
     * @param endTime End of the time period
     * @return Total standby duration in milliseconds, or 0 on error
     */
    suspend fun calculateStandbyDuration(startTime: Long, endTime: Long): Long {
        // Any exception yields 0, so callers cannot tell a failure from a range with no standby
        // time.
        return try {
            // The total is returned exactly as the repository computes it; this class adds no
            // plugged-state filtering of its own.
            val totalStandby = screenSessionRepository.calculateScreenOffTime(startTime, endTime)

            Log.d(
                "ScreenBasedStandby",
                "Calculated standby (screen-off while unplugged): ${totalStandby}ms for range [$startTime - $endTime]"
            )

            totalStandby
        } catch (e: Exception) {
            Log.e("ScreenBasedStandby", "Error calculating screen-based standby", e)
            0L
        }
    }

    fun getStrategyName(): String = "Screen-based (screen-off while unplugged)"
}
