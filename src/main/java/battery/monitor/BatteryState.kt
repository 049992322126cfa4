package battery.monitor

/** One reading of the battery: percent, when it was read, temperature (tenths of °C), voltage (mV) and whether it charges. */
data class BatteryState(
    val percent: Int,
    val timestamp: Long,
    val temperature: Int,
    val voltage: Int,
    val isCharging: Boolean,
)
