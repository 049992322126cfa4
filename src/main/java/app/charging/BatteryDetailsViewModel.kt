package app.charging

import androidx.lifecycle.viewModelScope
import app.battery.screen.DailyStatsSync
import app.input.BackgroundTask
import app.screens.LoadingScreen
import app.screens.Refresher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import wa.T_2

class BatteryDetailsViewModel(
    internal val batteryDetailsRepository: DailyStatsSync
) : BaseViewModel(), LoadingScreen {

    /** Makes sure the details record exists, so the screen's fields have a row to show. */
    override val refresher = Refresher { batteryDetailsRepository.ensureStatsRecord() }

    val levelFlow: StateFlow<Int>

    val cycleCountFlow: StateFlow<Int>

    val chemistryFlow: StateFlow<String>

    /** The 7-day averages of active, standby and screen-on time the midnight roll-up stores. */
    val activeTimeFlow: StateFlow<Long>

    val standbyTimeFlow: StateFlow<Long>

    val screenOnTimeFlow: StateFlow<Long>

    /**
     * Each field flow reads from one shared details StateFlow, so the repository is observed by a
     * single upstream collector rather than one per field.
     */
    init {
        // Use BatteryDetails directly
        val batteryDetails = batteryDetailsRepository.observeDailyStats()
            .stateIn(viewModelScope, T_2.a(2), null)

        // Create specific StateFlows for each field using the DetailFieldFlow helper
        levelFlow = DetailFieldFlow<Int>(batteryDetails, 0)
            .stateIn(viewModelScope, T_2.a(2), 5000)

        cycleCountFlow = DetailFieldFlow<Int>(batteryDetails, 1)
            .stateIn(viewModelScope, T_2.a(2), 0)

        chemistryFlow = DetailFieldFlow<String>(batteryDetails, 2)
            .stateIn(viewModelScope, T_2.a(2), "Li-ion")

        activeTimeFlow = DetailFieldFlow<Long>(batteryDetails, 3)
            .stateIn(viewModelScope, T_2.a(2), 0L)

        standbyTimeFlow = DetailFieldFlow<Long>(batteryDetails, 4)
            .stateIn(viewModelScope, T_2.a(2), 0L)

        screenOnTimeFlow = DetailFieldFlow<Long>(batteryDetails, 6)
            .stateIn(viewModelScope, T_2.a(2), 0L)

        viewModelScope.launch(block = BackgroundTask(this, null, 12))
    }
}
