package app.charging

import app.battery2.ChargingAnimationPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Both states are read from SharedPreferences only at construction. Missing keys give disabled and
 * animation id 1.
 */
class AnimationSettingsViewModel(
    private val preferencesManager: ChargingAnimationPrefs
) : BaseViewModel() {

    // Store animation enabled state directly in the ViewModel
    private val animationEnabledState: MutableStateFlow<Boolean> =
        MutableStateFlow(preferencesManager.prefs.getBoolean("charging_animation_enabled", false))

    // Expose as read-only flow
    val animationEnabledFlow = animationEnabledState.asStateFlow()

    // Animation ID storage - direct StateFlow approach
    private val selectedAnimationState: MutableStateFlow<Int> =
        MutableStateFlow(preferencesManager.prefs.getInt("selected_animation_id", 1))

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously. A read
     * right after the setter already sees the new value.
     */
    val selectedAnimationFlow = selectedAnimationState.asStateFlow()

    // Update animation enabled setting
    fun setChargingAnimationEnabled(enabled: Boolean) {
        // Write directly to SharedPreferences first
        preferencesManager.prefs.edit()
            .putBoolean("charging_animation_enabled", enabled)
            .apply()

        // Then update the state flow
        animationEnabledState.value = enabled
    }
}
