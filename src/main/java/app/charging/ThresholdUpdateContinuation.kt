/*
 * Routes a threshold change by mode: 0 to the temperature alarm, 1 to the charging alarm, anything
 * else to battery-low.
 */
package app.charging

internal suspend fun ChargeLimitViewModel.thresholdUpdate(mode: Int, value: Float, enabled: Boolean) {
    when (mode) {
        0 -> repository.setTemperatureAlarm(enabled, value)
        1 -> repository.setChargingAlarm(enabled, value)
        else -> repository.setBatteryLowAlarm(enabled, value)
    }
}
