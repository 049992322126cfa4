/*
 * Publishes battery health from the repository as a StateFlow kept in viewModelScope.
 */
package app.charging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.battery.screen.BatteryHealthFlow
import app.battery.screen.BatteryHealthRepository
import app.battery.screen.FlowCollectorAdapter
import app.sync.RetryPolicy
import kotlinx.coroutines.flow.stateIn
import wa.T_2
import wa.q_2

class BatteryHealthViewModel(
    batteryHealthRepository: BatteryHealthRepository
) : ViewModel() {

    /**
     * It starts as null, so observers must handle null until BatteryHealthFlow delivers its first
     * result.
     */
    val healthState = q_2(
        BatteryHealthFlow(batteryHealthRepository),
        RetryPolicy(3, null, 1)
    ).stateIn(viewModelScope, T_2.a(2), null)
}
