/*
 * Settings rows drawn in the EchoLogTheme palette: a tappable row with an icon, a title and a
 * value, a section heading, and the theme mode card with its picker. ToggleCard draws its divider
 * above itself unless isFirst is set, so rows stacked in a card get one line between each pair.
 * ModeDialog keeps its open flag in remembered state. The row sets the flag, dismissing the dialog
 * clears it, and the pick callback receives both that flag and valueState wrapped in state
 * holders.
 */
package app.battery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.battery.ui.SwitchLambda
import app.battery2.BatteryState
import app.battery2.ThemeMode
import app.charging.ui.ContentLambda
import app.state.MutableStateHolder
import com.calvetec.batteryrepairlife.R
import theme.EchoLogTheme

/** A settings row with an icon, a title and its value; tapping it runs onValueChange. */
@Composable
internal fun ToggleCard(
    iconRes: Int,
    title: String,
    value: String,
    onValueChange: () -> Unit,
    isFirst: Boolean = false,
    isLast: Boolean = false,
) {
    if (!isFirst) HorizontalDivider(color = EchoLogTheme.palette.outline)
    // clickable comes before padding, so the 16 dp padding is part of the tap area.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onValueChange).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        // weight(1f) lets the title take the spare width, which pushes the value to the row's end.
        Text(title, Modifier.weight(1f), color = EchoLogTheme.palette.text, style = EchoLogTheme.typography.label)
        Text(value, color = EchoLogTheme.palette.textSecondary, style = EchoLogTheme.typography.body)
    }
}

/** The heading above a settings card. */
@Composable
internal fun StatusRow(title: String) {
    Text(title, color = EchoLogTheme.palette.text, style = EchoLogTheme.typography.title)
}

/**
 * The mode card: shows the chosen theme; tapping it opens the theme card, where a pick
 * (SwitchLambda case 19) stores the theme in valueState and closes the card.
 */
@Composable
internal fun ModeDialog(batteryState: BatteryState, onResetClick: () -> Unit, valueState: MutableState<ThemeMode>) {
    // Held as Any?, like valueState after its cast below, because both go into MutableStateHolder.
    // For that reason the check below compares with true instead of testing a Boolean.
    val open = remember { mutableStateOf<Any?>(false) }
    Row(Modifier.fillMaxWidth().clickable { open.value = true }.padding(16.dp)) {
        Text(stringResource(R.string.mode_dialog_title), Modifier.weight(1f), color = EchoLogTheme.palette.text)
        Text(stringResource(valueState.value.displayName), color = EchoLogTheme.palette.textSecondary)
    }
    // Any value other than true, null included, keeps the dialog closed.
    if (open.value == true) {
        Dialog(onDismissRequest = { open.value = false }) {
            @Suppress("UNCHECKED_CAST")
            val onPick = SwitchLambda(19, MutableStateHolder(valueState as MutableState<Any?>), MutableStateHolder(open))
            // ContentLambda gets a close callback, the current theme and the pick callback, and
            // its result is invoked at once with the current composer.
            ContentLambda({ open.value = false }, valueState.value, onPick, 3)(null, V.t_2(currentComposer), 0)
        }
    }
}
