package app.charging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.battery.screen.DailyStatsSync
import app.battery2.BatteryState
import app.battery2.ChargingSpeedCalculator
import app.screens.RefreshScreen
import app.screens.Refresher
import app.input.BackgroundTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import wa.T_2

class BatteryOverviewViewModel(
    private val batteryDetailsRepository: DailyStatsSync,
    chargingSpeedCalculator: ChargingSpeedCalculator,
) : ViewModel(), RefreshScreen {

    /** The battery as read when the view model was made (level, temperature in tenths of a degree...). */
    val batteryState: StateFlow<BatteryState> = MutableStateFlow(chargingSpeedCalculator.readBatteryStatus())

    /** Makes sure the details record exists, so later updates of its row have one to change. */
    override val refresher = Refresher { batteryDetailsRepository.ensureStatsRecord() }

    /**
     * Holds 5000 until this field first arrives from the shared details flow. That initial value
     * looks the same as a real one.
     */
    val batteryDetailsFlow: StateFlow<Int>

    init {
        // Use BatteryDetails directly to provide all data at once
        val batteryDetails = batteryDetailsRepository.observeDailyStats()
            .stateIn(viewModelScope, T_2.a(2), null)

        // Create a StateFlow from the battery details using the DetailFieldFlow helper
        batteryDetailsFlow = DetailFieldFlow<Int>(batteryDetails, 5)
            .stateIn(viewModelScope, T_2.a(2), 5000)

        viewModelScope.launch(block = BackgroundTask(this, null, 13))
    }

    /** Stores the design capacity the user entered, in mAh. */
    fun updateCapacity(capacity: Int) {
        viewModelScope.launch { batteryDetailsRepository.updateBatteryCapacity(capacity) }
    }
}
