/*
 * Builds the charging animation screen as composable content. Kind 0 wraps everything in AppTheme
 * using the saved theme mode and composes a kind 1 instance inside it. Kind 1 gathers the
 * animation id, battery text and preview flag from the activity. It then passes these to
 * ChargingAnimationScreen together with three ChargingCallback instances.
 */
package app.charging.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.calvetec.batteryrepairlife.ui.activity.ChargingAnimationActivity

class ChargingScreenContent(
    private val activity: ChargingAnimationActivity,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> AppTheme(activity.themePreferences.readThemeMode()) {
                ChargingScreenContent(activity, 1)()
            }
            else -> {
                // In preview mode the animation passed to the activity is shown, otherwise the saved one.
                val animationId = if (activity.isPreviewMode) {
                    activity.animationId
                } else {
                    // The default of 1 applies until ChargingCallback kind 1 saves a choice under
                    // this key.
                    activity.chargingAnimationPrefs.prefs.getInt("selected_animation_id", 1)
                }
                // BatteryReceiver kind 0 writes this text from BATTERY_CHANGED broadcasts.
                val batteryText = activity.batteryLevelState.value
                val isPreviewMode = activity.isPreviewMode
                // These callbacks are remembered keyed on the activity, so recomposition reuses
                // the same instances while the activity stays the same.
                val onClose = remember(activity) { ChargingCallback(activity, 0) }
                val onApply = remember(activity) { ChargingCallback(activity, 1) }
                val onBack = remember(activity) { ChargingCallback(activity, 2) }
                ChargingAnimationScreen(animationId, batteryText, isPreviewMode, onClose, onApply, onBack)
            }
        }
    }
}
