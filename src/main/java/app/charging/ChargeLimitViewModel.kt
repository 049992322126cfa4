/*
 * Holds the charge limit settings in a StateFlow. Init launches two coroutines: repositorySync(0)
 * initializes the stored settings, and repositorySync(1) keeps collecting the settings flow and
 * copies each non-null value into chargeLimit. Each threshold setter launches thresholdUpdate with
 * its own mode, and setLowThreshold's mode 0 reaches setTemperatureAlarm.
 */
package app.charging

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel as BaseViewModel
import entity.AppSettings as ChargeLimitSettings

import app.battery.screen.SettingsRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ChargeLimitViewModel(
    internal val repository: SettingsRepository
) : BaseViewModel() {
    internal val chargeLimit = MutableStateFlow(ChargeLimitSettings())

    val chargeLimitState: StateFlow<ChargeLimitSettings> = chargeLimit.asStateFlow()

    init {
        viewModelScope.launch { repositorySync(0) }
        viewModelScope.launch { repositorySync(1) }
    }

    fun setLowThreshold(value: Float, enabled: Boolean) {
        viewModelScope.launch { thresholdUpdate(0, value, enabled) }
    }

    fun setHighThreshold(value: Float, enabled: Boolean) {
        viewModelScope.launch { thresholdUpdate(1, value, enabled) }
    }

    fun setCriticalThreshold(value: Float, enabled: Boolean) {
        viewModelScope.launch { thresholdUpdate(2, value, enabled) }
    }
}
