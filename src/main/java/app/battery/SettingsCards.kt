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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.battery.chart.ModeDialog as ChartModeDialog
import app.battery2.BatteryState
import com.calvetec.batteryrepairlife.R
import mode.ChartMode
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
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onValueChange).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        Text(title, Modifier.weight(1f), color = EchoLogTheme.palette.text, style = EchoLogTheme.typography.label)
        Text(value, color = EchoLogTheme.palette.textSecondary, style = EchoLogTheme.typography.body)
    }
}

/** The heading above a settings card. */
@Composable
internal fun StatusRow(title: String) {
    Text(title, color = EchoLogTheme.palette.text, style = EchoLogTheme.typography.title)
}

/** The mode card: shows the chosen mode; tapping it opens the mode dialog, whose save stores the mode's ordinal in valueState. */
@Composable
internal fun ModeDialog(batteryState: BatteryState, onResetClick: () -> Unit, valueState: MutableState<Float>) {
    val open = remember { mutableStateOf(false) }
    val mode = ChartMode.entries.getOrElse(valueState.value.toInt()) { ChartMode.SYSTEM }
    Row(Modifier.fillMaxWidth().clickable { open.value = true }.padding(16.dp)) {
        Text(stringResource(R.string.mode_dialog_title), Modifier.weight(1f), color = EchoLogTheme.palette.text)
        Text(mode.name.lowercase().replaceFirstChar { it.uppercase() }, color = EchoLogTheme.palette.textSecondary)
    }
    if (open.value) {
        ChartModeDialog(
            currentMode = mode,
            onDismiss = { open.value = false },
            onSave = {
                valueState.value = it.ordinal.toFloat()
                open.value = false
                onResetClick()
            },
        )
    }
}
