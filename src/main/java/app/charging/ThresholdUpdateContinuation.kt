package app.charging

internal suspend fun ChargeLimitViewModel.thresholdUpdate(mode: Int, freq: Float, isLocked: Boolean) {
    // Any mode other than 0 or 1 sets the threshold.
    when (mode) {
        0 -> repository.setTemperatureAlarm(isLocked, freq)
        1 -> repository.setChargingAlarm(isLocked, freq)
        else -> repository.setBatteryLowAlarm(isLocked, freq)
    }
}
