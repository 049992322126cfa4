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
}
