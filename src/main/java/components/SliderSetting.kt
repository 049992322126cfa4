/*
 * Lays out a setting with a title and a description beside a switch, and a full-width slider below
 * them. The slider can only be used while the switch is on. Each change goes straight to the
 * caller's callbacks, so the caller holds both states.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.appColors
import theme.appTypography

/** A setting row: title, description and an on/off switch, with a slider over [range] below it. */
@Composable
fun SliderSetting(
    title: String,
    description: String,
    checked: Boolean,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    onCheckedChange: (Boolean) -> Unit,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // A weight of 1 makes the text take the width the switch leaves, which pushes the
            // switch to the row's end.
            Column(Modifier.weight(1f)) {
                Text(title, color = appColors().titleText, style = appTypography().settingTitle)
                Text(description, color = appColors().descriptionText, style = appTypography().settingSubtitle)
            }
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
        // The value is clamped for display only. For example, 120 with a range of 0 to 100 shows
        // at 100, and the caller's stored value stays unchanged.
        Slider(
            value = value.coerceIn(range),
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = checked,
            valueRange = range,
        )
    }
}
