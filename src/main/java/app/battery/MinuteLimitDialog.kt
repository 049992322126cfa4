package app.battery

import androidx.compose.runtime.Composable
import app.battery.chart.CapacityDialog

/** The readings grid's design-capacity dialog: the same entry as [CapacityDialog], starting at [chargeLimit] mAh. */
@Composable
fun MinuteLimitDialog(chargeLimit: Int, onDismiss: () -> Unit, onConfirm: (Int) -> Unit) = CapacityDialog(chargeLimit, onDismiss, onConfirm)
