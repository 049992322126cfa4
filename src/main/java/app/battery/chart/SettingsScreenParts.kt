/*
 * Composable bodies for settings cards, the chart-mode dialog, the upgrade banner and the
 * onboarding button label, all coloured and styled from EchoLogTheme. TemperatureSettingContent
 * draws a header row and a description, then shows the temperature card content only while enabled
 * is true. ModeDialogContent keeps its own selection and reports it to the caller only on save, so
 * cancelling loses whatever was picked.
 */
package app.battery.chart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvetec.batteryrepairlife.R
import mode.ChartMode
import theme.EchoLogTheme

/** The body of a temperature setting card: title, switch, description, then the card content while enabled. */
@Composable
internal fun TemperatureSettingContent(
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    title: String,
    description: String,
    userToggled: MutableState<Boolean>,
    onUnitChange: (TemperatureUnit) -> Unit,
    unitState: MutableState<TemperatureUnit?>,
    displayValue: Float,
    suffix: String,
    onValueChange: (Float) -> Unit,
    displayRange: ClosedFloatingPointRange<Float>,
    sliderValue: MutableIntState,
) {
    Column(Modifier.padding(16.dp)) {
        // The title takes weight 1f, so it fills the free width and pushes the switch to the row's
        // end.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), color = EchoLogTheme.palette.text, style = EchoLogTheme.typography.label)
            // The switch only reports the requested state through onEnabledChange; it moves only
            // once the caller passes a new enabled value back in.
            Switch(checked = enabled, onCheckedChange = onEnabledChange)
        }
        Text(description, color = EchoLogTheme.palette.textSecondary, style = EchoLogTheme.typography.body)
        // The unit toggle, value, slider and limits; the slider shows the display unit and hands on Celsius.
        AnimatedVisibility(enabled) {
            // The value is clamped to the display range first, so a stored 120 with a range of 0
            // to 100 shows as 100.
            TemperatureCardContent(
                onUnitChange, V.f0_2.of(unitState), displayValue.coerceIn(displayRange), suffix, onValueChange,
                na.d_2(displayRange.start, displayRange.endInclusive), sliderValue,
            )(this, V.t_2(currentComposer), 0)
        }
    }
}

/** The mode list of [ModeDialog]: one radio row per mode, with cancel and save. */
@Composable
internal fun ModeDialogContent(onDismiss: () -> Unit, currentMode: ChartMode, onSave: (ChartMode) -> Unit) {
    // remember has no key, so currentMode is read once; if it changes while the dialog stays
    // composed, the selection is not reset.
    val selected = remember { mutableStateOf(currentMode) }
    Surface(Modifier.fillMaxWidth().padding(24.dp), shape = RoundedCornerShape(16.dp), color = EchoLogTheme.palette.surface) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.mode_dialog_title), color = EchoLogTheme.palette.text, style = EchoLogTheme.typography.title)
            // One row per entry, in declaration order, and the whole row is clickable as well as
            // the radio button.
            ChartMode.entries.forEach { mode ->
                Row(
                    Modifier.fillMaxWidth().clickable { selected.value = mode },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = selected.value == mode, onClick = { selected.value = mode })
                    // The label comes from the enum name with underscores kept: an entry named
                    // ABC_DEF would show Abc_def.
                    Text(mode.name.lowercase().replaceFirstChar { it.uppercase() }, color = EchoLogTheme.palette.text)
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) }
                // Save calls only onSave and not onDismiss, so the caller must close the dialog
                // after saving.
                TextButton(onClick = { onSave(selected.value) }) { Text(stringResource(R.string.dialog_save)) }
            }
        }
    }
}

/** The text and button of the upgrade banner. */
@Composable
internal fun UpgradeBannerContent(onUpgradeClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Both lines use bannerText, so they stay readable on the banner's own background.
        Text(stringResource(R.string.upgrade_banner_title), color = EchoLogTheme.palette.bannerText, style = EchoLogTheme.typography.title)
        Text(stringResource(R.string.upgrade_banner_summary), color = EchoLogTheme.palette.bannerText, style = EchoLogTheme.typography.body)
        Button(onClick = onUpgradeClick, modifier = Modifier.padding(top = 12.dp)) {
            Text(stringResource(R.string.upgrade_banner_button))
        }
    }
}

/** "Next" on the first three onboarding steps, "Done" on the last. */
@Composable
internal fun OnboardingNextLabel(stepNumber: Int) {
    // The cut is numeric: 0 to 3 (and negatives) show Next, while 4 and above show Done.
    Text(stringResource(if (stepNumber < 4) R.string.onboarding_next else R.string.onboarding_done), color = EchoLogTheme.palette.onBubble)
}
