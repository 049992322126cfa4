/*
 * Lays out the overview screen from readings the caller passes in, and ties the caller's flags to
 * the tutorial, the tip, the header and the notifications prompt. Those flags live with the caller
 * and change only through the on... callbacks, so entering the screen again does not repeat
 * one-time work. Three remembered Y offsets are handed into TutorialScreenContent. An effect keyed
 * on the tutorial step reads the matching offset and scrolls to it, and does nothing while that
 * offset is null.
 */
package app.battery

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.battery.chart.UsageScreensKt
import app.battery.ui.TutorialState
import app.battery2.ChargingData
import app.header.HeaderInfo
import app.insights.AiTip
import app.util2.AppUtils
import charging.TimeRange
import com.calvetec.batteryrepairlife.R

/**
 * The overview's scaffold: top bar with its offering button, the sections (TutorialScreenContent)
 * and the notifications prompt. On first show it asks for a tip and fades the header in; on each
 * tutorial step it scrolls the marked section into view.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StabilizeableScreen(
    tutorialState: TutorialState?,
    tutorialShown: Boolean,
    tutorialEnabled: Boolean,
    tipRequested: Boolean,
    onTipRequested: (Any?) -> Unit,
    promptShown: Boolean,
    onPromptShown: (Any?) -> Unit,
    promptDismissed: Boolean,
    onPromptDismissed: (Any?) -> Unit,
    headerShown: Boolean,
    onHeaderShown: (Any?) -> Unit,
    onTutorialNext: () -> Unit,
    onTutorialClose: () -> Unit,
    insets: PaddingValues,
    statsTipAbove: Boolean,
    level: Int?,
    usageAccess: Boolean,
    topApps: List<Any>,
    timeRemainingMs: Long,
    activeUseMs: Long,
    averageActiveMs: Long,
    temperature: Int,
    chargeStatus: Int,
    averageScreenOnMs: Long,
    capacity: Int,
    cycles: Int,
    chargingData: ChargingData,
    timeRange: TimeRange,
    chartPoints: List<Any>,
    aiTip: AiTip,
    onBatteryStyle: () -> Any?,
    onNotificationSettings: () -> Unit,
    onTopApps: () -> Unit,
    onAction: (Any?) -> Unit,
    onDetails: () -> Any?,
    onCapacity: (Int) -> Any?,
    onTimeRange: (Any?) -> Unit,
    onNextTip: () -> Unit,
) {
    val context = LocalContext.current
    val scroll = rememberScrollState()
    // Local copy of headerShown, handed to the content as state; the effect below keeps it in
    // step, including when it goes back to false.
    val header = remember { mutableStateOf(false) }
    val optionsY = remember { mutableStateOf<Any?>(null) }
    val statsY = remember { mutableStateOf<Any?>(null) }
    val chartY = remember { mutableStateOf<Any?>(null) }
    // Keyed on Unit, so it runs once each time the screen enters composition. The header is always
    // reported as shown, but a tip is asked for only while tipRequested is false, and the request
    // is recorded before onNextTip runs.
    LaunchedEffect(Unit) {
        onHeaderShown(true)
        if (!tipRequested) {
            onTipRequested(true)
            onNextTip()
        }
    }
    LaunchedEffect(headerShown) { header.value = headerShown }
    // Null when there is no tutorial state; the scroll effect then falls through to the chart
    // offset.
    val step = tutorialState?.currentIndex?.value
    LaunchedEffect(step, tutorialShown) {
        // Step 0 is the level mark, which is shown in its own dialog, so there is nothing to
        // scroll to.
        if (!tutorialShown || step == 0) return@LaunchedEffect
        // Steps 1 and 2 map to the options and stats sections, and any other step maps to the
        // chart. Example: with the screen scrolled to 200, the section at 900 and a 1600 px
        // viewport, the target is 200 + 900 - 400 = 700; a negative result becomes 0.
        val y = when (step) {
            1 -> optionsY
            2 -> statsY
            else -> chartY
        }.value as Float? ?: return@LaunchedEffect
        // Brings the marked section near the top, leaving room above it for the top bar.
        scroll.scrollTo((scroll.value + y.toInt() - scroll.viewportSize / 4).coerceAtLeast(0))
    }
    // The content receives the Y holders and the header flag as state objects, not as values.
    // Marks show only when tutorialShown and tutorialEnabled are both true, and the wrapping
    // lambdas drop the results of onBatteryStyle, onDetails and onCapacity.
    val content = TutorialScreenContent(
        scroll, tutorialState, tutorialShown && tutorialEnabled, usageAccess, topApps,
        onTopApps, { onBatteryStyle() }, onAction, aiTip, onNextTip, insets, header,
        level, temperature, AppUtils.formatDuration(context, averageActiveMs), chargeStatus, HeaderInfo(timeRemainingMs),
        optionsY, onTutorialNext, onTutorialClose, statsY,
        activeUseMs, averageActiveMs, averageScreenOnMs, capacity, cycles, chargingData,
        { onDetails() }, { onCapacity(it) }, statsTipAbove, chartY, timeRange, chartPoints, onTimeRange,
    )
    val largeScreen = LocalConfiguration.current.screenWidthDp >= 600
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.nav_overview)) },
                actions = { TopBarContent(6, context, largeScreen).invoke(this) },
            )
        },
    ) { content(it) }
    // The first mark, the battery level, sits on its own dialog; Next or dismissing it moves on.
    if (tutorialShown && tutorialEnabled && step == 0) {
        // The level arrives as a percentage: 75 becomes 0.75f and null becomes 0f.
        // rememberUpdatedState keeps one state object whose value follows later levels.
        ComposableSection(onTutorialNext, tutorialState, onTutorialNext, onTutorialClose, rememberUpdatedState((level ?: 0) / 100f)).invoke(currentComposer, 0)
    }
    // Allow clears promptShown before it opens the notification settings. Dismiss only records the
    // dismissal, which keeps the dialog hidden while promptDismissed stays true.
    if (promptShown && !promptDismissed) {
        UsageScreensKt.PermissionRequestDialog(
            onAllow = {
                onPromptShown(false)
                onNotificationSettings()
            },
            onDismiss = { onPromptDismissed(true) },
        )
    }
}
