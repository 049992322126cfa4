/*
 * Collects everything a tutorial-aware battery screen needs and hands it to StabilizeableScreen in
 * one call when invoked. Flags the screen must change are kept as MutableState and wrapped in
 * setter callbacks. The data values are only read through State, and their current values are
 * passed down. Reading each value during composition makes this call recompose when any of those
 * states changes. Callbacks are created inside remember, keyed by the object they wrap, so
 * recomposition reuses them until that key changes.
 */
package app.battery

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.actions.ContextNavigationAction
import app.battery2.ChargingData
import app.callback.ObjectCallback
import app.charging.BatteryDashboardViewModel
import app.charging.BatteryDetailsViewModel
import app.charging.ChargingActivityViewModel
import app.insights.AiTip
import app.battery3.NavController as Router
import app.selection.SelectableItem
import app.charging.ui.StateSetter as SetStateCallback
import app.state.StateAction
import app.viewmodel.ViewModelAction
import charging.TimeRange
import tutorial.TutorialOverlay
import app.battery.ui.TutorialState
import app.battery.NavigationAction as NavigateAction
import app.battery.LaunchOnValue as DetailsViewModelCallback
import app.battery.ScreenNavigationAction as ContextAction

/**
 * The five flags are public MutableState because both the screen and the setter callbacks built
 * from them must write to the same instances.
 */
class TutorialBoxContent(
    val styleState: TutorialState?,
    val enabled: Boolean,
    val host: PaddingValues,
    val navController: Router,
    val context: Context,
    val batteryDetailsViewModel: BatteryDetailsViewModel,
    val chargingViewModel: ChargingActivityViewModel,
    val dashboardViewModel: BatteryDashboardViewModel,
    val isExpanded: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
    val isHighlighted: MutableState<Boolean>,
    val isDismissed: MutableState<Boolean>,
    val isFocused: MutableState<Boolean>,
    isVisible: MutableState<Boolean>,
    selectedItem: MutableState<SelectableItem?>,
    isEnabledState: MutableState<Boolean>,
    items: MutableState<List<Any>>,
    durationMs: MutableState<Long>,
    delayMs: MutableState<Long>,
    timeoutMs: MutableState<Long>,
    temperature: MutableState<Int>,
    chargeStatus: MutableState<Int>,
    screenOnTimeMs: MutableState<Long>,
    capacity: MutableState<Int>,
    cycles: MutableState<Int>,
    chargingData: MutableState<ChargingData>,
    timeRange: MutableState<TimeRange>,
    chartItems: MutableState<List<Any>>,
    aiTip: MutableState<AiTip>
) {
    /**
     * Each state parameter is stored under a read-only State type, so this class can read these
     * values but has no way to write them.
     */
    val isVisible: State<Boolean> = isVisible
    val selectedItem: State<SelectableItem?> = selectedItem
    val isEnabledState: State<Boolean> = isEnabledState
    val items: State<List<Any>> = items
    val durationMs: State<Long> = durationMs
    val delayMs: State<Long> = delayMs
    val timeoutMs: State<Long> = timeoutMs
    val temperature: State<Int> = temperature
    val chargeStatus: State<Int> = chargeStatus
    val screenOnTimeMs: State<Long> = screenOnTimeMs
    val capacity: State<Int> = capacity
    val cycles: State<Int> = cycles
    val chargingData: State<ChargingData> = chargingData
    val timeRange: State<TimeRange> = timeRange
    val chartItems: State<List<Any>> = chartItems
    val aiTip: State<AiTip> = aiTip

    // The number passed to each callback class selects which action it performs.
    @Composable
    operator fun invoke(overlay: TutorialOverlay) {
        // The unkeyed remember calls build their setters once per composition and never rebuild
        // them. TutorialStepAction is rebuilt only when styleState changes, even though it also
        // captures four flag states. If nothing is selected, selectedItem.value?.id passes null.
        // Navigation, context and view-model callbacks are keyed on their targets, so a new
        // navController or context replaces only the callbacks that wrap it.
        StabilizeableScreen(
            styleState,
            isExpanded.value,
            enabled,
            isLoading.value,
            remember { SetStateCallback(isLoading, 2) },
            isHighlighted.value,
            remember { SetStateCallback(isHighlighted, 4) },
            isDismissed.value,
            remember { SetStateCallback(isDismissed, 5) },
            isFocused.value,
            remember { SetStateCallback(isFocused, 6) },
            remember(styleState) { TutorialStepAction(styleState, isHighlighted, isDismissed, isFocused, isExpanded) },
            remember { StateAction(isExpanded, 12) },
            host,
            isVisible.value,
            selectedItem.value?.id,
            isEnabledState.value,
            items.value,
            durationMs.value, delayMs.value, timeoutMs.value, temperature.value, chargeStatus.value, screenOnTimeMs.value,
            capacity.value, cycles.value, chargingData.value, timeRange.value, chartItems.value, aiTip.value,
            remember(navController) { NavigateAction(navController, 6) },
            remember(context) { ContextAction(context, 8) },
            remember(context, navController) { ContextNavigationAction(7, context, navController) },
            remember(context) { ObjectCallback(context, 18) },
            remember(navController) { NavigateAction(navController, 5) },
            remember(batteryDetailsViewModel) { DetailsViewModelCallback(batteryDetailsViewModel, 1) },
            remember(chargingViewModel) { ObjectCallback(chargingViewModel, 17) },
            remember(dashboardViewModel) { ViewModelAction(dashboardViewModel, 15) }
        )
    }
}
