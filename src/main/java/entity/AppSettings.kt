package entity

/** The single row (id 1) of settings: the three alarms, the temperature unit and the battery style. */
data class AppSettings(
    val id: Int = 1,
    val chargingAlarmEnabled: Boolean = false,
    val chargingAlarmValue: Float = 80f,
    val batteryLowAlarmEnabled: Boolean = false,
    val batteryLowAlarmValue: Float = 20f,
    val temperatureAlarmEnabled: Boolean = false,
    val temperatureAlarmValue: Float = 40f,
    val temperatureUnit: Int = 0,
    val batteryStyle: Int = 0,
)
