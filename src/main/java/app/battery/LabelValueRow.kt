package app.battery

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One cell of the readings grid: icon, label and value; takes clicks only when [hasAction] is set. */
@Composable
fun LabelValueRow(modifier: Modifier, iconRes: Int, label: String, value: String, hasAction: Boolean, onClick: (() -> Unit)?) {
    app.battery.chart.LabelValueRow(modifier = modifier, icon = iconRes, title = label, value = value, onClick = if (hasAction) onClick else null)
}
