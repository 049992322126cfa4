/*
 * Builds the settings, alarm, app usage, details and overview screens, together with the cards
 * they use. Screens take their data from view models made by the application's factory.
 * rememberSettings and flowState turn StateFlows into Compose state by starting from the flow's
 * current value and then collecting it. The alarm screens share one path: a handler writes changes
 * into the settings state, a permission handler may set an onboarding page, and PermissionFlow
 * shows that page as a dialog and runs the system permission request. The cards at the end draw
 * their rows through ToggleBody and StatLine.
 */
package app.battery

import android.content.Context
import android.os.BatteryManager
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import app.charging.BatteryDashboardViewModel
import app.charging.BatteryDetailsViewModel
import app.charging.BatteryHealthViewModel
import app.charging.BatteryOverviewViewModel
import theme.appColors
import theme.appTypography
import app.battery.chart.OnboardingPage
import app.battery.chart.SettingRowContent
import app.battery.chart.UsageScreensKt
import app.battery2.ChargingSpeedCalculator
import app.charging.ChargeLimitViewModel
import app.charging.ThemeViewModel
import androidx.activity.ComponentActivity
import app.decode.AbstractValueDecoder
import app.ui.WrapperAdapter
import app.util2.AppUtils
import com.calvetec.batteryrepairlife.R
import entity.AppSettings
import kotlin.math.roundToInt
import sdk.MessagingSdk
import V.t_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Button
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.battery.chart.CapacityDialog
import app.battery.ui.TutorialState
import app.battery2.BatteryHealthResult
import app.battery2.ChargingAnimationPrefs
import app.battery2.ChargingData
import app.charging.ChargingActivityViewModel
import app.insights.AiTip
import app.insights.TipType
import app.selection.SelectableItem
import com.calvetec.batteryrepairlife.App
import kotlinx.coroutines.flow.StateFlow
import tutorial.TutorialOverlay

/** Charging alarm levels the slider offers, in percent. */
internal val CHARGING_ALARM_RANGE = 50f..100f

/** Low battery alarm levels the slider offers, in percent. */
internal val LOW_BATTERY_ALARM_RANGE = 5f..50f

/** The settings tab: alarm summary rows that open each alarm screen, the mode card and the support rows. */
@Composable
internal fun SettingsRoute(padding: PaddingValues, navController: NavController, viewModel: ChargeLimitViewModel) {
    val context = LocalContext.current
    val settings by viewModel.chargeLimit.collectAsState()
    // The theme view model is owned by the activity, so the context must be a ComponentActivity or
    // the cast fails. Every screen that asks with the activity as owner gets this same instance.
    val themeViewModel: ThemeViewModel = viewModel(context as ComponentActivity, factory = (context.applicationContext as App).viewModelFactory)
    // mode starts as the stored theme and is handed to SettingsScreenContent, which can change it;
    // the effect below reacts to each change.
    val mode = remember { mutableStateOf(themeViewModel.themeState.value) }
    // A pick on the theme card changes mode: store it, hand it to the screens and to AppCompat's night mode.
    LaunchedEffect(mode.value) {
        // The guard skips the effect's first run, when mode still equals the stored theme, and
        // skips a pick of the mode already active.
        if (mode.value != themeViewModel.themeState.value) {
            themeViewModel.themePreferencesManager.saveThemeMode(mode.value)
            themeViewModel.themeState.value = mode.value
            themeViewModel.darkModeManager.setDefaultNightMode(mode.value)
        }
    }
    // Each alarm row gets its enabled flag, its stored value and a navigation to its own route.
    // The battery status passed here is read again on every recomposition.
    val content = SettingsScreenContent(
        MessagingSdk.getInstance().hasActivePurchase(), context, padding,
        settings.chargingAlarmEnabled, settings.chargingAlarmValue, { navController.navigate("settings/charging_alarm") },
        settings.batteryLowAlarmEnabled, settings.batteryLowAlarmValue, { navController.navigate("settings/discharging_alarm") },
        settings.temperatureAlarmEnabled, settings.temperatureUnit, settings.temperatureAlarmValue,
        { navController.navigate("settings/temperature_alarm") },
        ChargingSpeedCalculator(context).readBatteryStatus(), {}, mode, true,
    )
    // The content is laid out with this Scaffold's inner padding, while the outer padding is
    // passed into SettingsScreenContent.
    Scaffold { content(it) }
}

/** The charging alarm: its switch and the level it fires at. */
@Composable
internal fun ChargingRoute(padding: PaddingValues, navController: NavController, viewModel: ChargeLimitViewModel) =
    AlarmRoute(padding, navController, viewModel, 0)

/** The low battery alarm: its switch and the level it fires at. */
@Composable
internal fun DischargingRoute(padding: PaddingValues, navController: NavController, viewModel: ChargeLimitViewModel) =
    AlarmRoute(padding, navController, viewModel, 2)

/** The temperature alarm: its switch, the temperature it fires at and the unit shown. */
@Composable
internal fun TemperatureRoute(padding: PaddingValues, navController: NavController, viewModel: ChargeLimitViewModel) {
    val context = LocalContext.current
    // The settings state follows the view model's flow, and the handlers below also write into it.
    val settingsState = rememberSettings(viewModel)
    // A null page means no dialog is shown. The permission result handler can set a page, and
    // PermissionFlow then shows it.
    val pageState = remember { mutableStateOf<OnboardingPage?>(null) }
    val settings = settingsState.value
    AlarmScaffold(stringResource(R.string.temperature_settings_title), navController) { inner ->
        // The unit is kept on screen only; the stored value is always Celsius.
        val unit = remember { mutableIntStateOf(settings.temperatureUnit) }
        // Variant 1 is what this screen passes to the shared handlers and to PermissionFlow, next
        // to 0 for charging and 2 for low battery. The top padding clears the app bar and the
        // bottom padding clears the outer bars.
        TemperatureUnitLambda(
            settings.temperatureAlarmEnabled,
            settings.temperatureAlarmValue,
            unit.intValue,
            PermissionResultHandler(viewModel, context, settingsState, pageState, 1) as (Boolean) -> Unit,
            SliderChangeHandler(viewModel, settingsState, 1) as (Float) -> Unit,
            { unit.intValue = it },
        ).invoke(PaddingValues(top = inner.calculateTopPadding(), bottom = padding.calculateBottomPadding()), t_2(currentComposer), 0)
    }
    // PermissionFlow is composed after the scaffold so its dialog appears above the screen. While
    // no page is set it draws nothing.
    PermissionFlow(context, viewModel, settingsState, pageState, 1)
}

/** An alarm screen for [variant] 0 (charging) or 2 (low battery): one setting row with its slider. */
@Composable
private fun AlarmRoute(padding: PaddingValues, navController: NavController, viewModel: ChargeLimitViewModel, variant: Int) {
    val context = LocalContext.current
    val settingsState = rememberSettings(viewModel)
    val pageState = remember { mutableStateOf<OnboardingPage?>(null) }
    val settings = settingsState.value
    // Only 0 counts as charging. Variant 2, or any other value, gets the low battery texts, value
    // and range.
    val charging = variant == 0
    val title = stringResource(if (charging) R.string.charging_alarm_title else R.string.discharging_alarm_title)
    val summary = stringResource(if (charging) R.string.charging_alarm_summary else R.string.discharging_alarm_summary)
    val value = if (charging) settings.chargingAlarmValue else settings.batteryLowAlarmValue
    // This one handler is given to the row twice, once for value changes and once for the end of a
    // change.
    val onValueChange = SliderChangeHandler(viewModel, settingsState, variant) as (Any?) -> Any?
    val dragging = remember { mutableStateOf(false) }
    // The slider position is taken once from the stored value, rounded (79.6 becomes 80). Later
    // changes to the stored value do not reset it.
    val position = remember { mutableIntStateOf(value.roundToInt()) }
    AlarmScaffold(title, navController) { inner ->
        Column(Modifier.fillMaxSize().padding(top = inner.calculateTopPadding(), bottom = padding.calculateBottomPadding()).verticalScroll(rememberScrollState())) {
            Card(Modifier.fillMaxWidth().padding(16.dp)) {
                // The slider range is 50 to 100 for the charging alarm and 5 to 50 for the low
                // battery alarm; the label shows the stored value rounded.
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
    // The dialog gets the same variant as the row, so its result is applied to this alarm.
    PermissionFlow(context, viewModel, settingsState, pageState, variant)
}

/** The stored settings, kept up to date from the view model's flow. */
@Composable
private fun rememberSettings(viewModel: ChargeLimitViewModel): MutableState<AppSettings> {
    // Starting from the flow's current value gives the first frame real settings before collection
    // begins.
    val settingsState = remember { mutableStateOf(viewModel.chargeLimit.value) }
    // The effect is keyed on the view model, so a new view model restarts collection. Collection
    // stops when the caller leaves the composition.
    LaunchedEffect(viewModel) { viewModel.chargeLimit.collect { settingsState.value = it } }
    return settingsState
}

/** The 24 h app ranking: each app's share, the empty message, or the way to Usage Access. */
@Composable
internal fun AppUsageRoute(padding: PaddingValues, navController: NavController) {
    val context = LocalContext.current
    // No owner is passed, so this view model is scoped to the nearest ViewModelStoreOwner in the
    // composition.
    val viewModel: BatteryDashboardViewModel = viewModel(factory = (context.applicationContext as App).viewModelFactory)
    val access by viewModel.hasUsageAccessState.collectAsState()
    val apps by viewModel.topAppsState.collectAsState()
    // Offering 0 adds that top bar action. The list receives the access flag, a way to open the
    // Usage Access settings, and the ranked apps.
    AlarmScaffold(stringResource(R.string.overview_top_apps), navController, offering = 0) { inner ->
        ForecastListLambda(access, { AbstractValueDecoder.openUsageAccessSettings(context) }, apps, padding, context)
            .invoke(inner, t_2(currentComposer), 0)
    }
}

/** The battery details grid: the stored design capacity (editable), cycles, chemistry, computed health and 7-day averages with the system's readings. */
@Composable
internal fun BatteryDetailsRoute(padding: PaddingValues, navController: NavController) {
    val context = LocalContext.current
    // All three view models come from the app's factory. Each type is created once per owner and
    // then reused.
    val factory = (context.applicationContext as App).viewModelFactory
    val details: BatteryDetailsViewModel = viewModel(factory = factory)
    val overview: BatteryOverviewViewModel = viewModel(factory = factory)
    val health: BatteryHealthViewModel = viewModel(factory = factory)
    val healthResult by health.healthState.collectAsState()
    val cycles by details.cycleCountFlow.collectAsState()
    val chemistry by details.chemistryFlow.collectAsState()
    // This capacity value comes from levelFlow and is handed to InfoContent next to the setter
    // that changes it.
    val capacity by details.levelFlow.collectAsState()
    val activeTime by details.activeTimeFlow.collectAsState()
    val standbyTime by details.standbyTimeFlow.collectAsState()
    val screenOnTime by details.screenOnTimeFlow.collectAsState()
    val state by overview.batteryState.collectAsState()
    // The charging reading is computed once for the life of the screen. A null result becomes a
    // zero reading, so InfoContent always receives data.
    val charging = remember { ChargingSpeedCalculator(context).computeChargingData() ?: ChargingData(0, 0, 0.0) }
    val dialog = remember { mutableStateOf(false) }
    // The capacity setter is remembered with the details view model as its key, so it is rebuilt
    // only when that view model changes.
    AlarmScaffold(stringResource(R.string.overview_details), navController, offering = 1) { inner ->
        InfoContent(
            capacity, remember(details) { LaunchOnValue(details, 0) as (Int) -> Unit }, padding, context,
            activeTime, standbyTime, screenOnTime, charging, cycles, dialog, chemistry, healthResult, state.pluggedType, state.temperature,
        )(inner)
    }
}

/** A screen with a back arrow and, for an [offering] index of [TopBarContent], its offering button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AlarmScaffold(title: String, navController: NavController, offering: Int? = null, content: @Composable (PaddingValues) -> Unit) {
    val context = LocalContext.current
    // Widths of 600 dp or more count as a large screen, and that flag is passed to the offering
    // action.
    val largeScreen = LocalConfiguration.current.screenWidthDp >= 600
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        // The back arrow pops the navigation stack; when nothing can be popped,
                        // the NavController leaves the screen as it is.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = { offering?.let { TopBarContent(it, context, largeScreen).invoke(this) } },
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
    // The launcher's result and the direct grant below both go through this one handler, so both
    // paths apply the result in the same way.
    val onResult = HappyMomentHandler(variant, settingsState, context, viewModel) as (Boolean) -> Unit
    // The launcher is registered before the early return, so it stays in the composition even
    // while no page is shown.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onResult(it) }
    // Without a page, nothing is drawn.
    val page = pageState.value ?: return
    UsageScreensKt.PermissionRequestDialog(
        onAllow = {
            pageState.value = null
            if (page == OnboardingPage.SETTINGS) {
                // The SETTINGS page only opens the system notification settings; the alarm's state
                // is not changed on this path.
                AbstractValueDecoder.launchExternal(context)
            } else {
                // INITIAL and RATIONALE both take this path. The lambda calls onResult(true)
                // whenever the wrapper invokes it.
                WrapperAdapter(launcher).requestNotificationPermission { onResult(true) }
            }
        },
        onDismiss = { pageState.value = null },
    )
}

/**
 * The overview: the sections of [TutorialBoxContent] fed from the view models, with the coach marks
 * over them during the first session.
 */
@Composable
fun HomeRoute(
    modifier: Modifier,
    navController: app.battery3.NavController,
    detailsViewModel: BatteryDetailsViewModel,
    dashboardViewModel: BatteryDashboardViewModel,
    healthViewModel: BatteryHealthViewModel,
) {
    val context = LocalContext.current
    // This view model is scoped to the nearest owner and made by the app's factory, like the other
    // three passed in.
    val chargingViewModel: ChargingActivityViewModel = viewModel(factory = (context.applicationContext as App).viewModelFactory)
    // The content and the overlay share this tutorial state, so the overlay can find the parts the
    // content marks.
    val tutorialState = remember { TutorialState() }
    // The tutorial is shown only until the first session is recorded as complete. The flag is read
    // once, when the screen first composes.
    val tutorialShown = remember { mutableStateOf(!ChargingAnimationPrefs(context).isFirstSessionComplete()) }
    // The notification prompt starts visible when notifications are off at first composition;
    // later changes are not read again.
    val promptShown = remember { mutableStateOf(!NotificationManagerCompat.from(context).areNotificationsEnabled()) }
    // The status is read once, and only its temperature is used. That temperature is a fixed
    // starting value and is not updated from a flow.
    val reading = remember { dashboardViewModel.batteryStateManager.readBatteryStatus() }
    // A positive currentMa maps to CHARGING, while zero, a negative value or null maps to
    // DISCHARGING; for example 1200 means charging and -300 means discharging. A null chart
    // becomes an empty list and a null tip becomes an empty general tip.
    val content = TutorialBoxContent(
        tutorialState, true, PaddingValues(0.dp), navController, context,
        detailsViewModel, chargingViewModel, dashboardViewModel,
        tutorialShown, remember { mutableStateOf(false) }, promptShown,
        remember { mutableStateOf(false) }, remember { mutableStateOf(false) }, remember { mutableStateOf(false) },
        flowState(dashboardViewModel.chargeLevel) { SelectableItem(it) },
        flowState(dashboardViewModel.hasUsageAccessState) { it },
        flowState(dashboardViewModel.topAppsState) { it },
        flowState(dashboardViewModel.screenOnTime) { it },
        flowState(dashboardViewModel.timeRemainingState) { it },
        flowState(dashboardViewModel.timeRemainingEstimate) { it },
        remember { mutableIntStateOf(reading.temperature) },
        flowState(dashboardViewModel.batteryCapacity) { if ((it?.currentMa ?: 0) > 0) BatteryManager.BATTERY_STATUS_CHARGING else BatteryManager.BATTERY_STATUS_DISCHARGING },
        flowState(dashboardViewModel.screenOnTimeMs) { it },
        flowState(detailsViewModel.levelFlow) { it },
        flowState(detailsViewModel.cycleCountFlow) { it },
        flowState(dashboardViewModel.batteryCapacity) { it ?: ChargingData(0, 0, 0.0) },
        flowState(chargingViewModel.timeRangeFlow) { it },
        flowState(chargingViewModel.chartData) { (it as List<Any>?) ?: emptyList() },
        flowState(dashboardViewModel.aiTipState) { it ?: AiTip("", "", TipType.GENERAL) },
    )
    // The overlay is remembered so it keeps its state across recompositions.
    val overlay = remember { TutorialOverlay() }
    BoxWithConstraints(modifier.fillMaxSize()) {
        content(overlay)
        // The overlay is drawn after the content, so it sits on top, and it receives the box's
        // constraints. Finishing the tutorial clears the flag, which removes the overlay.
        if (tutorialShown.value) overlay.showTutorial(tutorialState, constraints, { tutorialShown.value = false }, {})
    }
}

/** A state holding [flow]'s values, mapped, while the caller is composed. */
@Composable
private fun <T, R> flowState(flow: StateFlow<T>, map: (T) -> R): MutableState<R> {
    // The map is applied to the current value and to every later emission. Only the flow is a key,
    // so a new map lambda takes effect only after the flow itself changes.
    val state = remember { mutableStateOf(map(flow.value)) }
    LaunchedEffect(flow) { flow.collect { state.value = map(it) } }
    return state
}

/**
 * A card with the battery figures: [iconRes]/[titleRes] heading, level, [label], charging reading,
 * three durations, health and capacity ([capacity] mAh, tap to change: [onCapacity]). [onClick]
 * opens more.
 */
fun BatteryStatsCard(
    modifier: Modifier?, charging: Boolean, level: Int, capacity: Int, label: String, iconRes: Int, titleRes: Int,
    chargingData: ChargingData, activeMs: Long, standbyMs: Long, screenOnMs: Long, health: BatteryHealthResult,
    onClick: () -> Any?, onCapacity: (Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
) = t_2(composer).e {
    val context = LocalContext.current
    // This flag controls the capacity dialog and is kept per card while the card stays composed.
    val editing = remember { mutableStateOf(false) }
    // A click anywhere on the card calls onClick; a null modifier falls back to the plain
    // Modifier.
    Card(onClick = { onClick() }, modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(iconRes), null)
                Text(stringResource(titleRes), Modifier.padding(start = 8.dp), color = appColors().titleText, style = appTypography().cardTitle)
            }
            Text(label, color = appColors().bodyText, style = appTypography().cardBody)
            StatLine(stringResource(R.string.status_level), AppUtils.formatPercent(level))
            // When the device is not charging, the formatter receives null instead of the charging
            // data.
            StatLine(stringResource(R.string.overview_charging), AppUtils.formatChargingSpeed(context, chargingData.takeIf { charging }))
            StatLine(stringResource(R.string.overview_active_use), AppUtils.formatDuration(context, activeMs))
            // The standby duration is shown under the average time label.
            StatLine(stringResource(R.string.status_average_time), AppUtils.formatDuration(context, standbyMs))
            StatLine(stringResource(R.string.overview_screen_on), AppUtils.formatDuration(context, screenOnMs))
            StatLine(stringResource(R.string.title_battery_health), AppUtils.getHealthLabel(context, health.health))
            // Tapping the capacity row opens the dialog, which appears only after the card.
            Row(Modifier.clickable { editing.value = true }) {
                StatLine(stringResource(R.string.label_design_capacity), "$capacity ${stringResource(R.string.number_input_unit)}")
            }
        }
    }
    // Dismissing the dialog only closes it. Confirming closes it and then passes the new capacity
    // to onCapacity.
    if (editing.value) CapacityDialog(capacity, { editing.value = false }) { editing.value = false; onCapacity(it) }
}

/** A setting card: switch ([checked], [onCheckedChange]) over a slider at [value] that works while on. */
fun ToggleCard(
    modifier: Modifier?, enabled: Boolean, onCheckedChange: () -> Any?, checked: Boolean, value: Float,
    onValueChange: (Float) -> Any?, onValueChangeFinished: (Float) -> Any?, composer: Composer, changed: Int, defaults: Int,
) = t_2(composer).e { ToggleBody(modifier, enabled, onCheckedChange, checked, value, onValueChange, onValueChangeFinished, true) }

/** As [ToggleCard], but the slider is shown only while the switch is on. */
fun ToggleSwitchCard(
    modifier: Modifier?, enabled: Boolean, onCheckedChange: () -> Any?, checked: Boolean, value: Float,
    onValueChange: (Float) -> Any?, onValueChangeFinished: (Float) -> Any?, composer: Composer, changed: Int, defaults: Int,
) = t_2(composer).e { ToggleBody(modifier, enabled, onCheckedChange, checked, value, onValueChange, onValueChangeFinished, checked) }

/**
 * Both toggle cards share this body. ToggleCard always shows the slider, while ToggleSwitchCard
 * shows it only when checked is true.
 */
@Composable
private fun ToggleBody(
    modifier: Modifier?, enabled: Boolean, onCheckedChange: () -> Any?, checked: Boolean, value: Float,
    onValueChange: (Float) -> Any?, onValueChangeFinished: (Float) -> Any?, showSlider: Boolean,
) {
    Card((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The label shows the value rounded to a whole percent, so 79.5 is shown as 80.
                Text(AppUtils.formatPercent(value.roundToInt()), Modifier.weight(1f), color = appColors().textPrimary, style = appTypography().body)
                // The switch's new state is not passed on: onCheckedChange takes no argument, so
                // the caller must flip checked itself.
                Switch(checked, { onCheckedChange() }, enabled = enabled)
            }
            if (showSlider) {
                // The slider is fixed to 0 to 100 and works only while the card is both enabled
                // and checked. The finished callback receives value as it was at this composition,
                // so the caller must feed each change back into value for the end result to be the
                // dragged one.
                Slider(value, { onValueChange(it) }, enabled = enabled && checked, valueRange = 0f..100f, onValueChangeFinished = { onValueChangeFinished(value) })
            }
        }
    }
}

/**
 * A section whose header row ([onToggle]) opens a slider at [value] with [steps] steps while
 * [expanded]; [onDrag] hears every move, [onValueChange] the value, [onValueChangeFinished] the end.
 */
fun ExpandableSection(
    modifier: Modifier?, expanded: Boolean, onToggle: () -> Any?, enabled: Boolean, value: Float, steps: Int,
    onValueChange: (Float) -> Any?, onValueChangeFinished: (Float) -> Any?, onDrag: (Float) -> Any?,
    composer: Composer, changed: Int, defaults: Int,
) = t_2(composer).e {
    Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp)) {
        // Tapping the header row calls onToggle; whether the section is expanded is decided by the
        // caller.
        Row(Modifier.fillMaxWidth().clickable { onToggle() }.padding(vertical = 12.dp)) {
            Text(AppUtils.formatPercent(value.roundToInt()), color = appColors().textPrimary, style = appTypography().body)
        }
        if (expanded) {
            // steps counts the stops between the ends, so 4 steps give 0, 20, 40, 60, 80 and 100.
            // On each move onDrag runs before onValueChange.
            Slider(
                value, { onDrag(it); onValueChange(it) }, enabled = enabled, valueRange = 0f..100f, steps = steps,
                onValueChangeFinished = { onValueChangeFinished(value) },
            )
        }
    }
}

/** A screen with a back button, [items] as rows and a confirm button that works while [enabled] and [checked]. */
@OptIn(ExperimentalMaterial3Api::class)
fun ScaffoldWithList(
    modifier: Modifier?, enabled: Boolean, checked: Boolean, items: List<*>, onBack: () -> Any?, onConfirm: () -> Any?,
    composer: Composer, changed: Int, defaults: Int,
) = t_2(composer).e {
    Scaffold(
        modifier ?: Modifier,
        topBar = {
            TopAppBar(title = {}, navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            })
        },
    ) { inner ->
        Column(Modifier.padding(inner).padding(16.dp)) {
            // Each item is shown as its toString text.
            items.forEach { Text(it.toString(), Modifier.padding(vertical = 8.dp), color = appColors().textPrimary, style = appTypography().body) }
            // The save button works only when enabled and checked are both true.
            Button({ onConfirm() }, enabled = enabled && checked) { Text(stringResource(R.string.dialog_save)) }
        }
    }
}

@Composable
private fun StatLine(label: String, value: String) {
    // The label takes the remaining width, which pushes the value to the end of the row.
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(label, Modifier.weight(1f), color = appColors().textSecondary, style = appTypography().body)
        Text(value, color = appColors().textPrimary, style = appTypography().body)
    }
}
