/*
 * Shows a card for entering a whole number: a title, a single-line numeric text field with a
 * suffix label, a hint row that can fade, an OK button and a close button in the corner. The
 * caller owns the text and the hint's opacity, and this card only writes each edit into the given
 * MutableState and reads the State. Pressing OK parses the current text, falls back to
 * currentValue when it cannot be read as an Int, then calls onConfirm with that number and after
 * that onDismiss. The close button only calls onDismiss.
 */
package app.battery.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.appColors
import theme.appTypography

/**
 * The isSaving flag disables OK. The inputText state holds the raw typed text, and hintAlpha sets
 * the hint row's opacity from 0 to 1.
 */
@Composable
internal fun NumberInputCard(
    onDismiss: () -> Unit,
    isSaving: Boolean,
    currentValue: Int,
    onConfirm: (Int) -> Unit,
    inputText: MutableState<String>,
    hintAlpha: State<Float>,
) {
    Card {
        // A Box rather than only the Column lets the close button be placed over the column's
        // top-end corner.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(appColors().cardBackground, RectangleShape),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
            ) {
                Text(
                    text = stringResource(2131951699),
                    modifier = Modifier.fillMaxWidth(),
                    color = appColors().textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(24.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(appColors().inputBackground, RoundedCornerShape(12.dp))
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The lambda is remembered once, so each recomposition passes the same
                    // instance. It stores every edit as typed, with no filtering.
                    val onValueChange = remember { { newValue: String -> inputText.value = newValue } }
                    // The Number keyboard type only asks for a numeric keyboard; it does not stop
                    // other characters being typed or pasted, so the save step must cope with
                    // non-numeric text.
                    BasicTextField(
                        value = inputText.value,
                        onValueChange = onValueChange,
                        modifier = Modifier.weight(1f),
                        textStyle = appTypography().bodyLarge.copy(color = appColors().textPrimary),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        cursorBrush = SolidColor(appColors().accent),
                    )
                    // The suffix label sits after the field and is padded 8dp away from it. The
                    // field's weight of 1 leaves the label its natural width.
                    Text(
                        text = stringResource(2131951732),
                        modifier = Modifier.padding(start = 8.dp),
                        color = appColors().textMuted,
                        style = appTypography().bodyLarge,
                    )
                }
                Spacer(Modifier.height(8.dp))
                // Opacity comes from the caller's State, so the hint can be faded. At alpha 0 the
                // row still takes up its layout space, so the card does not change height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(hintAlpha.value),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(2131231006),
                        contentDescription = stringResource(2131951775),
                        modifier = Modifier.size(16.dp),
                        tint = appColors().notice,
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = stringResource(2131951700),
                        color = appColors().notice,
                        fontSize = 14.sp,
                    )
                }
                Spacer(Modifier.height(24.dp))
                // The remember keys rebuild the lambda when the fallback or either callback
                // changes. The text is read at click time, so the latest edit is used. For
                // example, "42" confirms 42, while "", " 42" or "99999999999" cannot be parsed as
                // an Int and confirm currentValue.
                val onSave = remember(currentValue, onConfirm, onDismiss) {
                    {
                        onConfirm(inputText.value.toIntOrNull() ?: currentValue)
                        // The dismiss call comes after onConfirm, so the confirmed value is
                        // delivered before the card is asked to close.
                        onDismiss()
                    }
                }
                // While isSaving is true the button is disabled and ignores clicks, so a further
                // confirmation cannot start during a save.
                Button(
                    onClick = onSave,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    enabled = !isSaving,
                    shape = RoundedCornerShape(12.dp),
                ) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
            // Closing never calls onConfirm and leaves inputText as it is. Any typed text
            // therefore stays in the caller's state.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 4.dp, end = 8.dp),
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
