/*
 * Keeps the typed text in remembered state, routes edits through a StateSetter and parses the text
 * only when Confirm is pressed. Confirm calls onConfirm with the number and then onDismiss, so
 * callers get both callbacks in that order. Text that toIntOrNull rejects, such as "12a" or a
 * number too large for an Int, leaves the dialog open.
 */
package app.battery.chart

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.charging.ui.StateSetter

/**
 * Asks for the battery's design capacity in mAh, starting from [capacity]. The field takes up to
 * five digits; confirming an empty field does nothing.
 */
@Composable
fun CapacityDialog(capacity: Int, onDismiss: () -> Unit, onConfirm: (Int) -> Unit) {
    // remember has no key, so the field keeps the first capacity; a new capacity passed in while
    // the dialog stays open does not reset it.
    val text = remember { mutableStateOf(capacity.toString()) }
    @Suppress("UNCHECKED_CAST")
    val onValueChange = remember { StateSetter(text as MutableState<Any?>, 1) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(2131951701)) },
        text = {
            OutlinedTextField(
                value = text.value,
                onValueChange = { onValueChange(it) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        },
        confirmButton = {
            TextButton(onClick = {
                text.value.toIntOrNull()?.let {
                    // onConfirm sees the value before onDismiss runs, so a caller that closes the
                    // dialog in both callbacks closes it twice, with no further effect.
                    onConfirm(it)
                    onDismiss()
                }
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}
