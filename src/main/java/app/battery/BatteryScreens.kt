package app.battery

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.battery.chart.TemperatureUnit
import app.battery2.ChargingSpeedCalculator
import app.battery3.NavController as AppNavigator
import app.charging.BatteryDashboardViewModel
import app.charging.BatteryDetailsViewModel
import app.charging.BatteryHealthViewModel
import app.charging.ChargeLimitViewModel
import app.util2.AppUtils
import theme.appColors
import theme.appTypography

/** The overview tab and the three alarm screens of the settings graph. */

/** The overview: level, temperature, capacity, health, cycles, chemistry and the estimated time left. */
@Composable
fun HomeRoute(
    modifier: Modifier,
    navController: NavController,
    detailsViewModel: BatteryDetailsViewModel,
    dashboardViewModel: BatteryDashboardViewModel,
    healthViewModel: BatteryHealthViewModel,
) {
    val context = LocalContext.current
    val capacity by detailsViewModel.levelFlow.collectAsState()
    val cycles by detailsViewModel.cycleCountFlow.collectAsState()
    val chemistry by detailsViewModel.chemistryFlow.collectAsState()
    val health by healthViewModel.healthState.collectAsState()
    val timeRemaining by dashboardViewModel.timeRemainingState.collectAsState()
    val status = remember { ChargingSpeedCalculator(context).readBatteryStatus() }
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(2131952092), color = appColors().textPrimary, style = appTypography().headline)
        Spacer(Modifier.height(16.dp))
        StatLine("Level", AppUtils.formatPercent(status.level))
        StatLine("Temperature", AppUtils.formatTemperature(context, status.temperature, TemperatureUnit.CELSIUS))
        StatLine("Capacity", AppUtils.formatCount(context, capacity))
        health?.let { StatLine("Health", AppUtils.getHealthLabel(context, it.health)) }
        StatLine("Cycles", cycles.toString())
        StatLine("Chemistry", chemistry)
        if (timeRemaining > 0) StatLine("Time left", AppUtils.formatDuration(context, timeRemaining))
    }
}

/** The charging alarm: its switch and its level. */
@Composable
internal fun SettingsRoute(modifier: Modifier, navController: AppNavigator, viewModel: ChargeLimitViewModel) {
    val settings by viewModel.chargeLimitState.collectAsState()
    AlarmScreen(modifier, "Charging alarm", settings.chargingAlarmEnabled, settings.chargingAlarmValue, 50f..100f) { on, v ->
        viewModel.setHighThreshold(v, on)
    }
}

/** The low battery alarm: its switch and its level. */
@Composable
internal fun ChargingRoute(modifier: Modifier, navController: AppNavigator, viewModel: ChargeLimitViewModel) {
    val settings by viewModel.chargeLimitState.collectAsState()
    AlarmScreen(modifier, "Low battery alarm", settings.batteryLowAlarmEnabled, settings.batteryLowAlarmValue, 5f..50f) { on, v ->
        viewModel.setLowThreshold(v, on)
    }
}

/** The temperature alarm: its switch and its limit in degrees Celsius. */
@Composable
internal fun HistoryRoute(modifier: Modifier, navController: AppNavigator, viewModel: ChargeLimitViewModel) {
    val settings by viewModel.chargeLimitState.collectAsState()
    AlarmScreen(modifier, "Temperature alarm", settings.temperatureAlarmEnabled, settings.temperatureAlarmValue, 30f..60f) { on, v ->
        viewModel.setCriticalThreshold(v, on)
    }
}

@Composable
private fun AlarmScreen(
    modifier: Modifier,
    title: String,
    enabled: Boolean,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    onChange: (Boolean, Float) -> Unit,
) {
    Column(modifier.fillMaxSize().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), color = appColors().textPrimary, style = appTypography().headline)
            Switch(checked = enabled, onCheckedChange = { onChange(it, value) })
        }
        Spacer(Modifier.height(16.dp))
        Text(value.toInt().toString(), color = appColors().textSecondary, style = appTypography().body)
        Slider(value = value.coerceIn(range), onValueChange = { onChange(enabled, it) }, valueRange = range, enabled = enabled)
    }
}

@Composable
private fun StatLine(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(label, Modifier.weight(1f), color = appColors().textSecondary, style = appTypography().body)
        Text(value, color = appColors().textPrimary, style = appTypography().body)
    }
}
