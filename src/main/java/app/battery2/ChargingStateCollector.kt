/*
 * Runs inside callbackFlow: it registers a ChargingReceiver of the same kind, sends the current
 * value at once, then holds the flow open until its collector cancels.
 */
package app.battery2

import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ChargingStateCollector(
    private val kind: Int,
    private val scope: ProducerScope<Any?>,
    private val calculator: ChargingSpeedCalculator,
) {
    suspend fun collect() {
        val receiver = ChargingReceiver(calculator, scope, kind)
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        calculator.context.registerReceiver(receiver, intentFilter)
        when (kind) {
            0 -> scope.trySend(calculator.readBatteryStatus().level)
            1 -> scope.trySend(calculator.computeChargingData())
            else -> scope.trySend(calculator.readBatteryStatus().temperature)
        }
        // Unregistering here ties the receiver's lifetime to collection, and awaitClose also keeps
        // callbackFlow from ending right after the first value.
        scope.awaitClose { calculator.context.unregisterReceiver(receiver) }
    }
}
