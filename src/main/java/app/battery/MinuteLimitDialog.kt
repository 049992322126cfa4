package app.battery

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlin.math.roundToInt

/** Dialog choosing the discharge limit (1 to 100 %), starting at [chargeLimit]; confirm hands the choice on. */
@Composable
fun MinuteLimitDialog(chargeLimit: Int, onDismiss: () -> Unit, onConfirm: (Int) -> Unit) {
    val value = remember { mutableIntStateOf(chargeLimit.coerceIn(1, 100)) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(value.intValue) }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(stringResource(com.calvetec.batteryrepairlife.R.string.dump_label_discharge_level)) },
        text = {
            Slider(
                value = value.intValue.toFloat(),
                onValueChange = { value.intValue = it.roundToInt() },
                valueRange = 1f..100f,
            )
        },
    )
}
