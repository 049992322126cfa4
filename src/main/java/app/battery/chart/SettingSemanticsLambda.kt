/*
 * Fills in accessibility semantics for a temperature threshold setting. It sets a spoken
 * description made of the label, the rounded value and the unit, a state description that depends
 * on whether the setting is on or off, and four custom actions that screen readers can offer.
 */
package app.battery.chart

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.stateDescription
import kotlin.math.roundToInt

class SettingSemanticsLambda(
    val label: String,
    val value: Float,
    val unit: String,
    val enabled: Boolean,
    val onText: String,
    val offText: String,
    val title: String,
    val celsiusValue: String,
    val fahrenheitValue: String,
    val minLabel: String,
    val maxLabel: String,
    val onClick: ActionCallback,
    val unitState: MutableState<TemperatureUnit>,
    val onChange: ActionCallback,
    val threshold: Float,
    val range: ClosedFloatingPointRange<Float>,
    val formatter: ActionCallback,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The parameter `value` hides the Float field of the same name, so the field is reached as
     * `this.value`.
     */
    override fun invoke(value: SemanticsPropertyReceiver) {
        // For example, label "Limit", value 44.6 and unit "°" produce "Limit, 45°", because
        // `roundToInt` rounds to the nearest integer.
        value.contentDescription = "$label, ${this.value.roundToInt()}$unit"
        value.stateDescription = if (enabled) onText else offText
        // The actions are offered in this order: toggle, unit switch, minimum, maximum.
        value.customActions = listOf(
            CustomAccessibilityAction(
                label = title,
                action = ConnectionTimeoutAction(1, onClick, enabled) as () -> Boolean,
            ),
            CustomAccessibilityAction(
                label = if (unitState.value == TemperatureUnit.CELSIUS) {
                    celsiusValue
                } else {
                    fahrenheitValue
                },
                action = TemperatureToggleAction(onChange, unitState, 2) as () -> Boolean,
            ),
            CustomAccessibilityAction(
                label = minLabel,
                action = SliderSettingsAction(threshold, range, formatter, 2) as () -> Boolean,
            ),
            CustomAccessibilityAction(
                label = maxLabel,
                action = SliderSettingsAction(threshold, range, formatter, 3) as () -> Boolean,
            ),
        )
    }
}
