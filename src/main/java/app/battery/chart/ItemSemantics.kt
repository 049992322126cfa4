/*
 * Builds the accessibility semantics for one item: a content description made of its label and
 * rounded percentage, a state description picked by selected, and three custom actions. As a
 * function object it can be passed wherever a SemanticsPropertyReceiver block is expected.
 */
package app.battery.chart

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.stateDescription
import kotlin.math.roundToInt
import app.util2.AppUtils

class ItemSemantics(
    val label: String,
    val ratio: Float,
    val selected: Boolean,
    val selectedText: String,
    val unselectedText: String,
    val titleText: String,
    val detailText: String,
    val footerText: String,
    val onToggle: (Boolean) -> Unit,
    val colors: ClosedFloatingPointRange<Float>,
    val onSelect: (Float) -> Unit
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // roundToInt rounds to the nearest whole number, so a ratio of 87.5 is formatted from 88.
        val formatted = AppUtils.formatPercent(ratio.roundToInt())
        semantics.contentDescription = "$label, $formatted"
        semantics.stateDescription = if (selected) selectedText else unselectedText
        // The two step actions share ratio, colors and onSelect and differ only in their last
        // argument, 0 or 1.
        semantics.customActions = listOf(
            CustomAccessibilityAction(titleText, ToggleAccessibilityAction(0, onToggle, selected)),
            CustomAccessibilityAction(detailText, StepAccessibilityAction(ratio, colors, onSelect, 0)),
            CustomAccessibilityAction(footerText, StepAccessibilityAction(ratio, colors, onSelect, 1))
        )
    }
}
