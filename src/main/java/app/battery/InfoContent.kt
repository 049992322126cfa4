/*
 * Renders a scrollable battery information screen as a composable lambda that a scaffold can call
 * with its inner padding. The screen is five rows, and each row holds two equal-width label/value
 * cells; every value comes from a constructor parameter, formatted through AppUtils or mapped to a
 * string resource. The discharge-level cell is the only clickable one: it writes to the shared
 * showRestartFromConfigDialog state through a DialogShownAction. While that state is true, a
 * MinuteLimitDialog is drawn after the column. Confirming the dialog passes the chosen value to
 * onChargeLimitChange and then clears the flag, so the dialog closes on the next recomposition.
 */
package app.battery

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.battery2.BatteryHealthResult
import app.battery2.ChargingData
import app.charging.ui.DialogShownAction
import app.battery.MinuteLimitDialog
import app.battery.LabelValueRow
import app.util2.AppUtils
import com.calvetec.batteryrepairlife.R
import app.battery2.BatteryHealthLevel
import app.battery.chart.TemperatureUnit

/**
 * Holds a snapshot of the values to display as constructor parameters, so a new instance must be
 * built for the screen to show new data; only showRestartFromConfigDialog is read as observable
 * state.
 */
class InfoContent(
    private val chargeLimit: Int,
    private val onChargeLimitChange: (Int) -> Unit,
    private val bottomPadding: PaddingValues,
    private val context: Context,
    private val screenOffEnabled: Long,
    private val alwaysOnDisplayEnabled: Long,
    private val nightModeEnabled: Long,
    private val chargingRateMah: ChargingData,
    private val servicesEnabled: Int,
    private val showRestartFromConfigDialog: MutableState<Boolean>,
    private val restartFromConfigResult: String,
    private val batteryConfig: BatteryHealthResult?,
    private val thermalCoolingEnabled: Int,
    private val restartRequired: Int
) : @Composable (PaddingValues) -> Unit {

    /**
     * Builds the column first and the optional dialog second, so the dialog is emitted outside the
     * scrolling content.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Modifier order matters: the scaffold padding is applied before verticalScroll, so the
        // insets stay fixed, while the 16dp horizontal and top padding come after it and scroll
        // with the content.
        val columnModifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)

        // Each Row uses spacedBy(8dp) and each cell uses weight(1f), so the two cells split the
        // remaining width equally; an 8dp Spacer separates the rows.
        Column(modifier = columnModifier) {
            // Row 1: Screen Off Timeout | Always On Display
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelValueRow(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_battery_screen_off,
                    label = stringResource(R.string.dump_label_screen_off_timeout),
                    value = AppUtils.formatDuration(context, screenOffEnabled),
                    hasAction = false,
                    onClick = null
                )
                LabelValueRow(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_battery_always_on,
                    label = stringResource(R.string.dump_label_always_on_display),
                    value = AppUtils.formatDuration(context, alwaysOnDisplayEnabled),
                    hasAction = false,
                    onClick = null
                )
            }

            Spacer(Modifier.height(8.dp))

            // Row 2: Night Mode | Battery Saving
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelValueRow(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_battery_night_mode,
                    label = stringResource(R.string.dump_label_night_mode),
                    value = AppUtils.formatDuration(context, nightModeEnabled),
                    hasAction = false,
                    onClick = null
                )
                LabelValueRow(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_battery_saving,
                    label = stringResource(R.string.dump_label_battery_saving),
                    value = AppUtils.formatChargingSpeed2(context, chargingRateMah),
                    hasAction = false,
                    onClick = null
                )
            }

            Spacer(Modifier.height(8.dp))

            // Row 3: Battery Level | Discharge Level
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelValueRow(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_battery_level,
                    label = stringResource(R.string.dump_label_battery_level),
                    value = servicesEnabled.toString(),
                    hasAction = false,
                    onClick = null
                )
                // remember has no key, so the action is created once and keeps the MutableState it
                // was given on the first composition, even if later instances pass a different
                // one.
                val restartDialogTrigger = remember {
                    DialogShownAction(showRestartFromConfigDialog, 6)
                }
                // hasAction = true with a non-null onClick makes this the only tappable cell; its
                // value is chargeLimit passed through formatCount.
                LabelValueRow(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_battery_discharge,
                    label = stringResource(R.string.dump_label_discharge_level),
                    value = AppUtils.formatCount(context, chargeLimit),
                    hasAction = true,
                    onClick = restartDialogTrigger
                )
            }

            Spacer(Modifier.height(8.dp))

            // Row 4: Charging Time | Battery Health
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelValueRow(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_battery_location,
                    label = stringResource(R.string.dump_label_charging_time),
                    value = restartFromConfigResult,
                    hasAction = false,
                    onClick = null
                )
                // If batteryConfig is null, BatteryHealthLevel.DEFAULT is used, so the health cell
                // always has a label to show.
                val healthLevel = batteryConfig?.health ?: BatteryHealthLevel.DEFAULT
                LabelValueRow(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_battery_health,
                    label = stringResource(R.string.dump_label_battery_health),
                    value = AppUtils.getHealthLabel(context, healthLevel),
                    hasAction = false,
                    onClick = null
                )
            }

            Spacer(Modifier.height(8.dp))

            // Row 5: Notification Mode | Thermal Protection
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only 0, 1, 2 and 4 have their own strings; every other value falls to the else
                // branch. For example, 3 or -1 both show the notifications_all string.
                val coolingLabel = when (thermalCoolingEnabled) {
                    0 -> context.getString(R.string.dump_label_notifications_none)
                    1 -> context.getString(R.string.dump_label_notifications_only_stops)
                    2 -> context.getString(R.string.dump_label_notifications_almost_stops)
                    4 -> context.getString(R.string.dump_label_notifications_paused)
                    else -> context.getString(R.string.dump_label_notifications_all)
                }
                LabelValueRow(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_battery_notifications,
                    label = stringResource(R.string.dump_label_notification_mode),
                    value = coolingLabel,
                    hasAction = false,
                    onClick = null
                )
                LabelValueRow(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_battery_temperature,
                    label = stringResource(R.string.dump_label_thermal_protection),
                    value = AppUtils.formatTemperature(context, restartRequired, TemperatureUnit.CELSIUS),
                    hasAction = false,
                    onClick = null
                )
            }

            // Adds the caller's bottom padding plus 24dp so the last row can scroll clear of any
            // bottom bar. For example, a bottom padding of 56dp gives an 80dp spacer.
            Spacer(Modifier.height(bottomPadding.calculateBottomPadding() + 24.dp))
        }

        // Reading .value here subscribes this composable to the flag, so the dialog appears or
        // disappears when the flag changes.
        if (showRestartFromConfigDialog.value) {
            // Built once per time the dialog enters composition, with 7 where the opening trigger
            // uses 6; it receives the same MutableState as the trigger.
            val dismissAction = remember {
                DialogShownAction(showRestartFromConfigDialog, 7)
            }
            // Keyed on onChargeLimitChange, so the confirm lambda is rebuilt only when a new
            // callback is supplied. The callback runs before the flag is cleared, so the new value
            // is handed on before the dialog leaves composition.
            val initializeAction = remember(onChargeLimitChange) {
                { value: Int ->
                    onChargeLimitChange(value)
                    showRestartFromConfigDialog.value = false
                }
            }
            // The dialog starts from the chargeLimit this instance was built with.
            MinuteLimitDialog(
                chargeLimit = chargeLimit,
                onDismiss = dismissAction,
                onConfirm = initializeAction
            )
        }
    }
}
