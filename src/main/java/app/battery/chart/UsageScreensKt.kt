package app.battery.chart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.calvetec.batteryrepairlife.R
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import V.t_2
import charging.TimeRange
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Slider
import app.insights.AiTip
import theme.appColors
import theme.appTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import charging.AnimationConfig
import charging.AppUsageInfo
import charging.ChargeTextStyle
import charging.StatItem
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import position.ChargePosition

/** Pieces of the usage and chart screens: button contents and the time range selector. */
object UsageScreensKt {
    /** A close icon for a card's corner. */
    @JvmField
    val cornerIconContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, stringResource(android.R.string.cancel))
    }

    /** A close icon for a card's header. */
    @JvmField
    val headerIconContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, stringResource(android.R.string.cancel))
    }

    /** The confirm button's label. */
    @JvmField
    val primaryButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }

    /** Tabs for the day, week and month ranges, [selected] marked; a tap reports its range. */
    @JvmStatic
    fun TimeRangeSelector(
        modifier: Modifier?,
        selected: TimeRange,
        onChange: (TimeRange) -> Unit,
        composer: t_2,
        changed: Int,
    ) = composer.e {
        TabRow(selected.ordinal, modifier ?: Modifier) {
            TimeRange.entries.forEach { range ->
                Tab(range == selected, { onChange(range) }, text = { Text(range.name) })
            }
        }
    }

    /** Why the alarms need notifications, with allow and not-now buttons. */
    @JvmStatic
    @Composable
    fun PermissionPromptContent(onAllow: () -> Unit, onDismiss: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(stringResource(R.string.notification_permission_title))
            Text(stringResource(R.string.notification_permission_summary), Modifier.padding(top = 12.dp))
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.notification_permission_not_now)) }
                Button(onClick = onAllow) { Text(stringResource(R.string.notification_permission_allow)) }
            }
        }
    }

    /** [PermissionPromptContent] in a dialog; dismissing it runs [onDismiss]. */
    @JvmStatic
    @Composable
    fun PermissionRequestDialog(onAllow: () -> Unit, onDismiss: () -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            Surface(shape = RoundedCornerShape(16.dp)) { PermissionPromptContent(onAllow, onDismiss) }
        }
    }

    /** A tip's card: its title over its description; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun AnimatedUsageCard(tip: AiTip, modifier: Modifier = Modifier, onClick: () -> Unit) {
        Card(onClick = onClick, modifier = modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = appColors().card)) {
            Column(Modifier.padding(16.dp)) {
                Text(tip.title, color = appColors().textPrimary, style = appTypography().body)
                Text(tip.description, Modifier.padding(top = 4.dp), color = appColors().textSecondary, style = appTypography().caption)
            }
        }
    }

    /** A limit row: title, subtitle and a slider over [range]; letting go of it hands [onDone] the value. */
    @JvmStatic
    @Composable
    fun ScreenTimeLimitItem(
        title: String,
        subtitle: String,
        enabled: Boolean,
        value: Float,
        range: ClosedFloatingPointRange<Float>,
        onValueChange: ActionCallback,
        onDone: ActionCallback,
        modifier: Modifier,
    ) {
        Column(modifier.fillMaxWidth()) {
            Text(title, color = appColors().textPrimary, style = appTypography().body)
            Text(subtitle, color = appColors().textSecondary, style = appTypography().caption)
            Slider(value, { onValueChange(it) }, enabled = enabled, valueRange = range, onValueChangeFinished = { onDone(value) })
        }
    }

    /** The charge history chart's subtitle: what its bars count. */
    @JvmStatic
    @Composable
    fun ChartSubtitle(modifier: Modifier) {
        Text(stringResource(R.string.chart_subtitle), modifier, color = appColors().textSecondary, style = appTypography().caption)
    }

    /**
     * A charging animation in a [modifier]-sized box on its background: the Lottie [composition]
     * at its speed, the charge [level] in [textStyle] (nothing for -1) and with [showInfo] a
     * preview button.
     */
    @JvmStatic
    @Composable
    fun ChargingAnimationBox(
        config: AnimationConfig,
        composition: LottieComposition?,
        level: Int,
        position: ChargePosition,
        textStyle: ChargeTextStyle,
        showInfo: Boolean,
        onPreviewClick: () -> Unit,
        modifier: Modifier,
    ) {
        Box(modifier.background(config.backgroundColor)) {
            LottieAnimation(
                composition,
                Modifier.fillMaxSize(),
                iterations = if (config.loop) LottieConstants.IterateForever else 1,
                speed = config.speed,
            )
            if (level >= 0) {
                Text("$level%", Modifier.align(Alignment.Center), style = TextStyle(color = textStyle.color, fontSize = textStyle.fontSize, fontFamily = textStyle.fontFamily))
            }
            if (showInfo) {
                Button(onPreviewClick, Modifier.align(Alignment.BottomCenter).padding(24.dp)) { Text(stringResource(R.string.charging_preview)) }
            }
        }
    }

    /**
     * The 24 h top apps: without usage access a button asking for it, else each app's row (a tap
     * hands [onAppClick] the app) and a see-all button.
     */
    @JvmStatic
    @Composable
    fun AppUsageSection(
        hasUsageAccess: Boolean,
        apps: List<AppUsageInfo>,
        onGrantAccess: () -> Unit,
        onSeeAll: () -> Unit,
        onAppClick: ActionCallback,
        modifier: Modifier,
        itemModifier: Modifier = Modifier,
    ) {
        Column(modifier.fillMaxWidth()) {
            Text(stringResource(R.string.overview_top_apps), color = appColors().titleText, style = appTypography().cardTitle)
            if (!hasUsageAccess) {
                Text(stringResource(R.string.usage_access_message), color = appColors().textSecondary, style = appTypography().body)
                Button(onGrantAccess) { Text(stringResource(R.string.usage_access_open_settings)) }
            } else if (apps.isEmpty()) {
                Text(stringResource(R.string.app_usage_empty), color = appColors().textSecondary, style = appTypography().body)
            } else {
                apps.forEach { app ->
                    Box(itemModifier.clickable { onAppClick(app) }) {
                        AppUsageItem(app.icon, app.appName, app.usagePercentage, app.foregroundTimeMinutes)
                    }
                }
                TextButton(onSeeAll) { Text(stringResource(R.string.overview_see_all)) }
            }
        }
    }

    /** A thin stat bar: the [item]'s label and value over a bar filled to [fraction], tappable when [enabled]. */
    @JvmStatic
    @Composable
    fun SecondaryBar(item: StatItem, value: Int, max: Int, fraction: Float, enabled: Boolean, onClick: ActionCallback, modifier: Modifier) {
        Column(modifier.fillMaxWidth().clickable(enabled) { onClick(item) }) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(item.label, color = appColors().textSecondary, style = appTypography().caption)
                Text("$value / $max", color = appColors().textSecondary, style = appTypography().caption)
            }
            LinearProgressIndicator({ fraction }, Modifier.fillMaxWidth())
        }
    }

    /** A stat row in a card: the [item]'s label and value, [value] of [max] and a bar filled to [fraction], tappable when [enabled]. */
    @JvmStatic
    @Composable
    fun BatteryStat(item: StatItem, value: Int, max: Int, fraction: Float, enabled: Boolean, onClick: ActionCallback, modifier: Modifier) {
        Card(modifier = modifier.fillMaxWidth().clickable(enabled) { onClick(item) }) {
            Column(Modifier.padding(16.dp)) {
                Text(item.label, color = appColors().textPrimary, style = appTypography().body)
                Text(item.value, color = appColors().textPrimary, style = appTypography().cardTitle)
                Text("$value / $max", color = appColors().textSecondary, style = appTypography().caption)
                LinearProgressIndicator({ fraction }, Modifier.fillMaxWidth().padding(top = 8.dp))
            }
        }
    }

    /** The notification-permission dialog for [page]: allowing opens the settings on SETTINGS, else requests it. */
    @JvmStatic
    @Composable
    fun PermissionDialog(page: OnboardingPage, onDismiss: () -> Unit, onRequest: () -> Unit, onOpenSettings: () -> Unit) =
        PermissionRequestDialog(if (page == OnboardingPage.SETTINGS) onOpenSettings else onRequest, onDismiss)
}
