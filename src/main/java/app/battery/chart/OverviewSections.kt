/*
 * Builds the overview cards: the tip card, the top apps and options card, the stats card with its
 * capacity editor, the charging history bar chart, and the coach-mark contents. The sections keep
 * only small local state, namely tip expansion and whether the capacity dialog is open, and report
 * every action through callbacks. Each section applies the tutorialModifier it is given within its
 * own layout. Lists arrive as List<Any> and are cast to AppUsageInfo or ChargingActivityDataPoint
 * where they are read, so any other element type throws ClassCastException during composition.
 */
package app.battery.chart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.battery.TopBarIcons
import app.battery2.ChargingData
import app.insights.AiTip
import app.util2.AppUtils
import charging.AppUsageInfo
import charging.ChargingActivityDataPoint
import charging.TimeRange
import com.calvetec.batteryrepairlife.R
import theme.appColors
import theme.appTypography
import V.t_2

/** The tip card: the tip (none while its title is empty) and a button that asks for the current tip again. */
@Composable
fun AiTipCard(tip: AiTip, modifier: Modifier, onNextTip: () -> Unit) {
    // Not keyed on the tip, so a new tip keeps the open or closed state of the previous one.
    val expanded = remember { mutableStateOf(false) }
    val colors = appColors()
    Column(modifier.fillMaxWidth()) {
        // An empty title hides the tip with an animation; the next-tip button stays visible either
        // way.
        AnimatedVisibility(tip.title.isNotEmpty()) {
            // The border and fill are passed as solid brushes along with the shared expansion
            // state, and the row is invoked in the AnimatedVisibility scope.
            AnimatedInfoRow(Modifier, SolidColor(colors.cardBorder), SolidColor(colors.card), tip, expanded).invoke(this)
        }
        TextButton(onNextTip, Modifier.align(Alignment.End)) { Text(stringResource(R.string.overview_next_tip)) }
    }
}

/**
 * The 24 h top apps (their top three while Usage Access is allowed), a button to all of them or
 * to the access settings, the battery style and the notification settings.
 */
@Composable
fun ChargingOptionsSection(
    usageAccess: Boolean,
    topApps: List<Any>,
    onTopApps: () -> Unit,
    onBatteryStyle: () -> Unit,
    onAction: (Int) -> Unit,
    modifier: Modifier,
    tutorialModifier: Modifier,
) {
    // The caller's modifiers come before fillMaxWidth and the side padding, so tutorialModifier
    // measures the card including its 16 dp margins.
    Card(modifier.then(tutorialModifier).fillMaxWidth().padding(horizontal = 16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.overview_top_apps), Modifier.weight(1f), color = appColors().titleText, style = appTypography().cardTitle)
                // Id 0 is the app usage offering.
                IconButton({ onAction(0) }) { TopBarIcons.cachedLambda2() }
            }
            // Without Usage Access only a message shows, and the button below changes to open the
            // access settings. Both cases call onTopApps.
            if (usageAccess) {
                // take(3) also accepts fewer than three apps; each item must be an AppUsageInfo.
                topApps.take(3).forEach { app ->
                    app as AppUsageInfo
                    ValueRow(app.appName, AppUtils.formatPercent(app.usagePercentage))
                }
            } else {
                Text(stringResource(R.string.usage_access_message), color = appColors().bodyText, style = appTypography().cardBody)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                TextButton(onTopApps) {
                    Text(stringResource(if (usageAccess) R.string.overview_see_all else R.string.usage_access_open_settings))
                }
                TextButton(onBatteryStyle) { Text(stringResource(R.string.battery_style_title)) }
                // Id 8 opens the app's notification settings.
                TextButton({ onAction(8) }) { Text(stringResource(R.string.overview_notifications)) }
            }
        }
    }
}

/**
 * The stats card: the charging reading, 24 h active use, the 7-day average screen-on time, the
 * design capacity (tap to change it) and the charge cycles, with a button to the battery details.
 */
@Composable
fun ChargingStatsSection(
    activeUseMs: Long,
    averageActiveMs: Long,
    averageScreenOnMs: Long,
    capacity: Int,
    cycles: Int,
    chargingData: ChargingData,
    onDetails: () -> Unit,
    onCapacity: (Int) -> Unit,
    tutorialModifier: Modifier,
) {
    val context = LocalContext.current
    val editing = remember { mutableStateOf(false) }
    // Here tutorialModifier comes after the side padding, so unlike the options card it measures
    // the card without the 16 dp margins.
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp).then(tutorialModifier)) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.overview_stats_title), color = appColors().titleText, style = appTypography().cardTitle)
            // The reading is passed only when currentMa is above 0; a zero or negative current
            // passes null to formatChargingSpeed.
            ValueRow(stringResource(R.string.overview_charging), AppUtils.formatChargingSpeed(context, chargingData.takeIf { it.currentMa > 0 }))
            ValueRow(stringResource(R.string.overview_active_use), AppUtils.formatDuration(context, activeUseMs))
            ValueRow(stringResource(R.string.status_average_time), AppUtils.formatDuration(context, averageActiveMs))
            ValueRow(stringResource(R.string.overview_screen_on), AppUtils.formatDuration(context, averageScreenOnMs))
            // The whole capacity row is the tap target. It opens the dialog below instead of
            // calling onCapacity directly.
            ValueRow(
                stringResource(R.string.label_design_capacity),
                "$capacity ${stringResource(R.string.number_input_unit)}",
                Modifier.clickable { editing.value = true },
            )
            ValueRow(stringResource(R.string.overview_cycles), cycles.toString())
            TextButton(onDetails) { Text(stringResource(R.string.overview_details)) }
        }
    }
    // The dialog starts from the shown capacity. Cancel closes it, and Confirm clears the flag
    // before onCapacity gets the parsed mAh.
    if (editing.value) {
        CapacityDialog(capacity, { editing.value = false }) {
            editing.value = false
            onCapacity(it)
        }
    }
}

/** The Day/Week/Month chart: range tabs, then per point a charged and a discharged bar over its label. */
@Composable
fun ChargingHistorySection(range: TimeRange, points: List<Any>, onRange: (TimeRange) -> Unit, tutorialModifier: Modifier) {
    val colors = appColors()
    Column(Modifier.fillMaxWidth().then(tutorialModifier)) {
        Text(
            stringResource(R.string.overview_history_title),
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = colors.titleText,
            style = appTypography().cardTitle,
        )
        // The section does not keep the range; a new choice goes out through onRange and comes
        // back as range.
        UsageScreensKt.TimeRangeSelector(Modifier.padding(horizontal = 16.dp), range, onRange, t_2(currentComposer), 0)
        val data = points.map { it as ChargingActivityDataPoint }
        // This is the shared scale for both bar kinds: the largest charging or discharging
        // percent, raised to at least 1, so an empty list or all-zero points never divide by zero.
        // Example: points 30/10 and 60/20 give a scale of 60, so the bars fill 0.5, 0.17, 1.0 and
        // 0.33 of the bar area.
        val max = data.maxOfOrNull { maxOf(it.chargingPercent, it.dischargingPercent) }?.coerceAtLeast(1) ?: 1
        Row(Modifier.fillMaxWidth().height(180.dp).padding(16.dp)) {
            // Every point gets an equal-width column, and labels are cut to one line so that many
            // points still fit.
            data.forEach { point ->
                Column(Modifier.weight(1f).fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // weight(1f) gives the bars the height the label leaves, and Bottom alignment
                    // grows them upward from a common base.
                    Row(Modifier.weight(1f), verticalAlignment = Alignment.Bottom) {
                        // The bar height is that fraction of the area: charged bars are drawn in
                        // the accent colour, discharged bars in the notice colour.
                        Box(Modifier.width(4.dp).fillMaxHeight(point.chargingPercent / max.toFloat()).background(colors.accent))
                        Box(Modifier.width(4.dp).fillMaxHeight(point.dischargingPercent / max.toFloat()).background(colors.notice))
                    }
                    Text(point.label, color = colors.textSecondary, style = appTypography().caption, maxLines = 1)
                }
            }
        }
    }
}

/** Coach marks 2 (variant 1, the top apps, tip below) and 4 (variant 2, the chart, tip above). */
class StepTipContent(val onNext: () -> Unit, val onClose: () -> Unit, val variant: Int) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Variant 1 is the options mark, with the pointer at the top. Any other variant, 2
        // included, is the history mark, with the pointer at the bottom.
        if (variant == 1) {
            OnboardingStep(
                stringResource(R.string.onboarding_options_title),
                stringResource(R.string.onboarding_options_description),
                2, onNext, onClose, null, PointerPosition.TOP,
            )
        } else {
            OnboardingStep(
                stringResource(R.string.onboarding_history_title),
                stringResource(R.string.onboarding_history_description),
                4, onNext, onClose, null, PointerPosition.BOTTOM,
            )
        }
    }
}

/**
 * The label takes the spare width and the value sits at the end. The caller's modifier, such as
 * the capacity row's clickable, wraps the whole row including its 4 dp vertical padding.
 */
@Composable
private fun ValueRow(label: String, value: String, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, Modifier.weight(1f), color = appColors().textSecondary, style = appTypography().body)
        Text(value, color = appColors().textPrimary, style = appTypography().body)
    }
}
