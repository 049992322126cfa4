package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.charging.BatteryDashboardViewModel
import kotlinx.coroutines.launch

/** Kind 15: picks the tip card's tip again (a critical tip first, else the stored one or a new pick). */
class ViewModelAction(private val viewModel: BatteryDashboardViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.loadBatteryData(6) }
    }
}
