package app.battery

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import app.battery.chart.TemperatureUnit
import app.charging.BatteryDashboardViewModel
import app.charging.BatteryDetailsViewModel
import app.charging.BatteryHealthViewModel
import theme.appColors
import theme.appTypography
import app.battery.chart.OnboardingPage
import app.battery.chart.SettingRowContent
import app.battery.chart.UsageScreensKt
import app.battery2.ChargingSpeedCalculator
import app.charging.ChargeLimitViewModel
import app.decode.AbstractValueDecoder
import app.ui.WrapperAdapter
import app.util2.AppUtils
import com.calvetec.batteryrepairlife.R
import entity.AppSettings
import kotlin.math.roundToInt
import sdk.MessagingSdk
import V.t_2

/** Charging alarm levels the slider offers, in percent. */
internal val CHARGING_ALARM_RANGE = 50f..100f

/** Low battery alarm levels the slider offers, in percent. */
internal val LOW_BATTERY_ALARM_RANGE = 5f..50f

/** The settings tab: alarm summary rows that open each alarm screen, the mode card, permissions and support. */
@Composable
internal fun SettingsRoute(padding: PaddingValues, navController: NavController, viewModel: ChargeLimitViewModel) {
    val context = LocalContext.current
    val settings by viewModel.chargeLimit.collectAsState()
    val mode = remember { mutableStateOf(0f) }
    val content = SettingsScreenContent(
        MessagingSdk.getInstance().hasActivePurchase(), context, padding,
        settings.chargingAlarmEnabled, settings.chargingAlarmValue, { navController.navigate("settings/charging_alarm") },
        settings.batteryLowAlarmEnabled, settings.batteryLowAlarmValue, { navController.navigate("settings/discharging_alarm") },
        settings.temperatureAlarmEnabled, settings.temperatureUnit, settings.temperatureAlarmValue,
        { navController.navigate("settings/temperature_alarm") },
        ChargingSpeedCalculator(context).readBatteryStatus(), {}, mode, false,
    )
    Scaffold { content(it) }
}

/** The charging alarm: its switch and the level it fires at. */
@Composable
internal fun ChargingRoute(padding: PaddingValues, navController: NavController, viewModel: ChargeLimitViewModel) =
    AlarmRoute(padding, navController, viewModel, 0)

/** The low battery alarm: its switch and the level it fires at. */
@Composable
internal fun HistoryRoute(padding: PaddingValues, navController: NavController, viewModel: ChargeLimitViewModel) =
    AlarmRoute(padding, navController, viewModel, 2)

/** The temperature alarm: its switch, the temperature it fires at and the unit shown. */
@Composable
internal fun TemperatureRoute(padding: PaddingValues, navController: NavController, viewModel: ChargeLimitViewModel) {
    val context = LocalContext.current
    val settingsState = rememberSettings(viewModel)
    val pageState = remember { mutableStateOf<OnboardingPage?>(null) }
    val settings = settingsState.value
    AlarmScaffold(stringResource(R.string.temperature_settings_title), navController) { inner ->
        // The unit is kept on screen only; the stored value is always Celsius.
        val unit = remember { mutableIntStateOf(settings.temperatureUnit) }
        TemperatureUnitLambda(
            settings.temperatureAlarmEnabled,
            settings.temperatureAlarmValue,
            unit.intValue,
            PermissionResultHandler(viewModel, context, settingsState, pageState, 1) as (Boolean) -> Unit,
            SliderChangeHandler(viewModel, settingsState, 1) as (Float) -> Unit,
            { unit.intValue = it },
        ).invoke(PaddingValues(top = inner.calculateTopPadding(), bottom = padding.calculateBottomPadding()), t_2(currentComposer), 0)
    }
    PermissionFlow(context, viewModel, settingsState, pageState, 1)
}

/** An alarm screen for [variant] 0 (charging) or 2 (low battery): one setting row with its slider. */
@Composable
private fun AlarmRoute(padding: PaddingValues, navController: NavController, viewModel: ChargeLimitViewModel, variant: Int) {
    val context = LocalContext.current
    val settingsState = rememberSettings(viewModel)
    val pageState = remember { mutableStateOf<OnboardingPage?>(null) }
    val settings = settingsState.value
    val charging = variant == 0
    val title = stringResource(if (charging) R.string.charging_alarm_title else R.string.discharging_alarm_title)
    val summary = stringResource(if (charging) R.string.charging_alarm_summary else R.string.discharging_alarm_summary)
    val value = if (charging) settings.chargingAlarmValue else settings.batteryLowAlarmValue
    val onValueChange = SliderChangeHandler(viewModel, settingsState, variant) as (Any?) -> Any?
    val dragging = remember { mutableStateOf(false) }
    val position = remember { mutableIntStateOf(value.roundToInt()) }
    AlarmScaffold(title, navController) { inner ->
        Column(Modifier.fillMaxSize().padding(top = inner.calculateTopPadding(), bottom = padding.calculateBottomPadding()).verticalScroll(rememberScrollState())) {
            Card(Modifier.fillMaxWidth().padding(16.dp)) {
                SettingRowContent(
                    if (charging) settings.chargingAlarmEnabled else settings.batteryLowAlarmEnabled,
                    PermissionResultHandler(viewModel, context, settingsState, pageState, variant) as (Any?) -> Any?,
                    title, summary, remember { mutableStateOf(true) }, onValueChange, dragging, value,
                    AppUtils.formatPercent(value.roundToInt()), onValueChange,
                    if (charging) CHARGING_ALARM_RANGE else LOW_BATTERY_ALARM_RANGE, position,
                ).invoke()
            }
        }
    }
    PermissionFlow(context, viewModel, settingsState, pageState, variant)
}

/** The stored settings, kept up to date from the view model's flow. */
@Composable
private fun rememberSettings(viewModel: ChargeLimitViewModel): MutableState<AppSettings> {
    val settingsState = remember { mutableStateOf(viewModel.chargeLimit.value) }
    LaunchedEffect(viewModel) { viewModel.chargeLimit.collect { settingsState.value = it } }
    return settingsState
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AlarmScaffold(title: String, navController: NavController, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        content = content,
    )
}

/**
 * The notification-permission page an alarm switch asked for: the request for INITIAL and
 * RATIONALE, the system notification settings for SETTINGS. A grant turns the alarm on.
 */
@Composable
private fun PermissionFlow(
    context: Context,
    viewModel: ChargeLimitViewModel,
    settingsState: MutableState<AppSettings>,
    pageState: MutableState<OnboardingPage?>,
    variant: Int,
) {
    val onResult = HappyMomentHandler(variant, settingsState, context, viewModel) as (Boolean) -> Unit
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onResult(it) }
    val page = pageState.value ?: return
    UsageScreensKt.PermissionRequestDialog(
        onAllow = {
            pageState.value = null
            if (page == OnboardingPage.SETTINGS) {
                AbstractValueDecoder.launchExternal(context)
            } else {
                WrapperAdapter(launcher).requestNotificationPermission { onResult(true) }
            }
        },
        onDismiss = { pageState.value = null },
    )
}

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


@Composable
private fun StatLine(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(label, Modifier.weight(1f), color = appColors().textSecondary, style = appTypography().body)
        Text(value, color = appColors().textPrimary, style = appTypography().body)
    }
}
