/*
 * Feeds a sticky ACTION_BATTERY_CHANGED broadcast and a shadowed CURRENT_NOW reading to
 * ChargingSpeedCalculator, then checks the status it reads and the current and power it derives. A
 * measured current is used from 100 mA up; below that, or when absent, an estimate by plug type
 * stands in. A phone that is not charging yields null.
 */
package app.battery2

import android.content.Intent
import android.os.BatteryManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChargingSpeedCalculatorTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun battery(level: Int, plugged: Int, status: Int, voltage: Int = 4200, currentMicroAmps: Int = 0) {
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_SCALE, 50)
            .putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
            .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
            .putExtra(BatteryManager.EXTRA_STATUS, status))
        val manager = context.getSystemService(BatteryManager::class.java)
        // Current is given in microamps through the BatteryManager shadow. The default 0 leaves
        // only the plug-type estimate.
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, currentMicroAmps)
    }

    @Test
    fun readsTheStickyBatteryIntent() {
        battery(45, BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_STATUS_CHARGING)
        val state = ChargingSpeedCalculator(context).readBatteryStatus()
        assertEquals(90, state.level)
        assertEquals(312, state.temperature)
    }

    @Test
    fun measuredCurrentFromOneHundredMilliampsElseTheEstimateByPlugType() {
        battery(40, BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_STATUS_CHARGING, currentMicroAmps = 1_499_500)
        val measured = ChargingSpeedCalculator(context).computeChargingData()!!
        // 1 499 500 µA is 1499.5 mA, rounded to 1500, and 1.5 A at 4.2 V gives 6.3 W.
        assertEquals(1500, measured.currentMa)
        assertEquals(6.3, measured.watts, 1e-9)

        battery(40, BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_STATUS_CHARGING, currentMicroAmps = 99_000)
        // 99 mA is under the floor, so AC falls back to its 2000 mA estimate. Wireless gives 1000
        // and USB 500.
        assertEquals(2000, ChargingSpeedCalculator(context).computeChargingData()!!.currentMa)
        battery(40, BatteryManager.BATTERY_PLUGGED_WIRELESS, BatteryManager.BATTERY_STATUS_CHARGING)
        assertEquals(1000, ChargingSpeedCalculator(context).computeChargingData()!!.currentMa)
        battery(40, BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_STATUS_CHARGING, voltage = 0)
        val usb = ChargingSpeedCalculator(context).computeChargingData()!!
        assertEquals(500, usb.currentMa)
        // With voltage 0 the power is 0, even though a current is estimated.
        assertEquals(0.0, usb.watts, 0.0)
    }

    @Test
    fun notChargingGivesNoData() {
        // FULL status gives null even on AC with a measured current, so the status decides, not
        // the plug.
        battery(50, BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_STATUS_FULL, currentMicroAmps = 1_000_000)
        assertNull(ChargingSpeedCalculator(context).computeChargingData())
        battery(50, 0, BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertNull(ChargingSpeedCalculator(context).computeChargingData())
    }
}
