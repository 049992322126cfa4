/*
 * Turns each battery-changed broadcast into one value on the producer channel, chosen by kind: 0
 * the level percent, 1 the ChargingData or null, any other kind the temperature.
 */
package app.battery2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.channels.ProducerScope

internal class ChargingReceiver(
    private val calculator: ChargingSpeedCalculator,
    private val flow: ProducerScope<Any?>,
    private val kind: Int,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> {
                if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
                    // The value is read again through the calculator, not taken from this intent;
                    // trySend never suspends, and its result is ignored, so a value the channel
                    // refuses is dropped.
                    val level = calculator.readBatteryStatus().level
                    flow.trySend(level)
                }
            }

            1 -> {
                if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
                    val chargingData = calculator.computeChargingData()
                    flow.trySend(chargingData)
                }
            }

            else -> {
                if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
                    val temperature = calculator.readBatteryStatus().temperature
                    flow.trySend(temperature)
                }
            }
        }
    }
}
