package battery.monitor

import android.content.Context
import android.os.BatteryManager

/** The battery current while discharging: read from the hardware and kept until the percentage changes. */
class BatteryRateTracker(private val context: Context) {

    /** The last recorded current in mA, or null when none was recorded since the last percentage change. */
    var currentRateMa: Int? = null
        private set

    /** The current the battery delivers now in mA (sign dropped), or null when the hardware does not report it. */
    fun readCurrentNow(): Int? {
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager ?: return null
        val currentMicroAmps = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
        // Int.MIN_VALUE means the property is unsupported, and 0 that nothing is measured.
        if (currentMicroAmps == Int.MIN_VALUE || currentMicroAmps == 0) return null
        return Math.abs(currentMicroAmps) / 1000
    }

    fun recordRate(milliAmps: Int) {
        currentRateMa = milliAmps
    }

    /** A new percentage starts a new measurement, so the recorded current is dropped. */
    fun onPercentageChanged(percent: Int) {
        currentRateMa = null
    }
}
