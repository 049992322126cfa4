package app.battery.chart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import V.t_2
import charging.TimeRange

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
}
