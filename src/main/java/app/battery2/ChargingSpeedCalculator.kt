package app.battery2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

/**
 * Helper class to calculate device charging metrics including charging speed, watts,
 * battery level, temperature, voltage, health and charging status.
 */
class ChargingSpeedCalculator(val context: Context) {

    /** The battery temperature (tenths of a degree) now and on every battery broadcast. */
    val chargeStatus: Flow<Int> get() = updates(2).map { it as Int }

    /** The battery level (percent) now and on every battery broadcast. */
    val chargeLevel: Flow<Int> get() = updates(0).map { it as Int }

    /** The charging current, voltage and watts, or null while not charging. */
    val batteryCapacity: Flow<ChargingData?> get() = updates(1).map { it as ChargingData? }

    private fun updates(kind: Int): Flow<Any?> = callbackFlow { ChargingStateCollector(kind, this, this@ChargingSpeedCalculator).collect() }

    /**
     * Returns the estimated charging current in milliamperes, or null when the device is not charging.
     * This is a best guess and may not be accurate on all devices.
     */
    private fun getChargingSpeed(): Int? {
        Log.d("ChargingSpeed", "getChargingSpeed() called")
        val status = readBatteryStatus()
        val chargingStatus = status.chargingStatus
        val pluggedType = status.pluggedType
        // Both checks are needed: a plugged device can report full or not charging, and those
        // cases return null.
        if (pluggedType != 0 && chargingStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
            Log.d("ChargingSpeed", "Device is charging - pluggedType: $pluggedType, chargingStatus: $chargingStatus")
            val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
            if (batteryManager != null) {
                try {
                    val currentMicroAmps = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
                    Log.d("ChargingSpeed", "Hardware current reading (μA): $currentMicroAmps")
                    // Int.MIN_VALUE means the property is unsupported; zero or negative readings
                    // are treated as unusable.
                    if (currentMicroAmps != Int.MIN_VALUE && currentMicroAmps > 0) {
                        // Rounds microamps to the nearest milliamp, e.g. 1,499,500 μA gives 1500
                        // mA.
                        val currentMa = ((currentMicroAmps + 500) / 1000).coerceAtLeast(0)
                        Log.d("ChargingSpeed", "Converted current (mA): $currentMa (from $currentMicroAmps μA)")
                        // Readings under 100 mA fall through to the per-source estimate below.
                        if (currentMa >= 100) {
                            return currentMa
                        }
                        Log.d("ChargingSpeed", "Hardware current too low ($currentMa mA), using fallback estimate")
                    } else {
                        Log.d("ChargingSpeed", "Hardware current invalid or negative, using fallback")
                    }
                } catch (e: Exception) {
                    Log.w("ChargingSpeed", "Failed to read BATTERY_PROPERTY_CURRENT_NOW", e)
                }
            }
            // Rough estimate per power source when the hardware reading is unusable
            val estimate = when (pluggedType) {
                BatteryManager.BATTERY_PLUGGED_AC -> 2000
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> 1000
                else -> 500
            }
            Log.d("ChargingSpeed", "Using fallback estimate for pluggedType $pluggedType: $estimate mA")
            return estimate
        } else {
            Log.d("ChargingSpeed", "Not charging - pluggedType: $pluggedType, chargingStatus: $chargingStatus")
            return null
        }
    }

    /**
     * Calculates charging current, voltage and watts; returns null when the device is not charging.
     */
    fun computeChargingData(): ChargingData? {
        Log.d("ChargingSpeed", "getChargingSpeedWithWattage() called")

        val status = readBatteryStatus()

        // Returns before touching voltage, so a device that is not charging yields no ChargingData
        // at all.
        val current = getChargingSpeed()
        if (current == null) {
            Log.d("ChargingSpeed", "getChargingSpeed() returned null - device not charging")
            return null
        }
        Log.d("ChargingSpeed", "Current obtained: $current mA")

        val voltage = status.voltage
        Log.d("ChargingSpeed", "Voltage obtained: $voltage mV")

        // mA times mV gives microwatts, so dividing by one million gives watts, e.g. 2000 mA at
        // 4200 mV gives 8.4 W. A zero voltage, the default for a missing extra, gives 0.0 W.
        val watts = if (voltage > 0) {
            (current * voltage) / 1_000_000.0
        } else 0.0
        Log.d("ChargingSpeed", "Watts calculation - voltage: $voltage mV, current: $current mA, result: $watts W")

        val data = ChargingData(current, voltage, watts)
        Log.d("ChargingSpeed", "Returning ChargingData: $data")
        return data
    }

    /**
     * Returns battery state values in a single immutable snapshot.
     */
    fun readBatteryStatus(): BatteryState {
        // With a null receiver nothing is registered; the call only returns the last sticky
        // battery intent, or null.
        val batteryStatus: Intent? = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )

        batteryStatus?.let { intent ->
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Converts the raw level to a percent, e.g. level 45 on scale 50 gives 90; the result
            // is -1 when either extra is missing.
            val levelPercent = if (level != -1 && scale != -1) ((level * 100) / scale).coerceIn(0, 100) else -1
            val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
            val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
            val health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)
            val pluggedType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
            val chargingStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
            return BatteryState(
                levelPercent,
                temperature,
                voltage,
                health,
                pluggedType,
                chargingStatus
            )
        }

        // With no sticky intent, the same defaults as for missing extras are used, with level -1.
        return BatteryState(
            -1,
            0,
            0,
            BatteryManager.BATTERY_HEALTH_UNKNOWN,
            0,
            BatteryManager.BATTERY_STATUS_UNKNOWN
        )
    }
}
