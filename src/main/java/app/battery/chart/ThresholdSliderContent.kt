/*
 * Returns a composable body for an AnimatedVisibility scope instead of drawing one directly. The
 * step buttons each build a SliderSettingsAction from the current value, valueRange and onStep.
 * The slider sets dragging to true, stores the rounded value in position, then forwards the raw
 * value, so dragging to 37.6 stores 38 but hands on 37.6. Releasing the slider sets dragging back
 * to false.
 */
package app.battery.chart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import theme.appColors
import theme.appTypography

/**
 * The threshold part of a setting row: the value, 5-step minus and plus buttons and a slider over
 * [valueRange]. [dragging] is true while the slider is held; [position] keeps the rounded value.
 */
fun ThresholdSliderContent(
    onStep: ActionCallback,
    dragging: MutableState<Boolean>,
    value: Float,
    valueLabel: String,
    onValueChange: ActionCallback,
    valueRange: ClosedFloatingPointRange<Float>,
    position: MutableIntState,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The minus button passes kind 1 and the plus button passes kind 0.
        TextButton(onClick = SliderSettingsAction(value, valueRange, onStep, 1) as () -> Unit) { Text("\u22125") }
        // The label takes the free width between the two buttons.
        Text(valueLabel, Modifier.weight(1f), color = appColors().titleText, style = appTypography().settingTitle)
        TextButton(onClick = SliderSettingsAction(value, valueRange, onStep, 0) as () -> Unit) { Text("+5") }
    }
    Slider(
        value = value.coerceIn(valueRange),
        onValueChange = {
            dragging.value = true
            position.intValue = it.roundToInt()
            onValueChange(it)
        },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        valueRange = valueRange,
        onValueChangeFinished = { dragging.value = false },
    )
}
