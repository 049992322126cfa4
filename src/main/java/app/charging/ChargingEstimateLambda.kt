package app.charging

class ChargingEstimateLambda(private val viewModel: BatteryDashboardViewModel) {
    suspend fun invoke(level: Int, durationMillis: Long): Long {
        // Worked example: 1,800,000 ms at current level 50 and level 80 gives 1,800,000 / 50 × 80
        // = 2,880,000 ms.
        if (durationMillis <= 0L || level < 0) return -1L

        try {
            // Get current battery level
            val current = viewModel.repository.getLastKnownBatteryLevel()

            // Avoid division by zero
            if (current <= 0) return durationMillis

            // Linear extrapolation: elapsed time / current battery level * level
            val estimatedTotal = durationMillis.toDouble() / current * level

            // toLong truncates any fractional milliseconds.
            return estimatedTotal.toLong()
        } catch (e: Exception) {
            // If repository access fails, return the raw duration as a fallback
            return durationMillis
        }
    }
}
