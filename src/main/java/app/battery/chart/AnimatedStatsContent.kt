/*
 * Shows a read-only metric panel made of a divider, a label row with the current value as a
 * percentage, a disabled slider across the stats range, and labels for the range's start and end.
 * SectionCard builds one from its elevation, onDismiss, stats and resources values and calls it
 * from its AnimatedVisibility content, passing that scope. The slider's change handler sends the
 * new value to onAction and also writes it into the shared resources float state, so the caller
 * and this panel see the same number.
 */
package app.battery.chart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.appColors
import theme.appTypography
import app.util2.AppUtils
import com.calvetec.batteryrepairlife.R

/**
 * value is both the slider position and the headline percentage, stats gives the slider range and
 * the min and max labels, and resources is the mutable float state that the change handler writes
 * to.
 */
class AnimatedStatsContent(
    val value: Float,
    val onAction: (Float) -> Unit,
    val stats: ClosedFloatingPointRange<Float>,
    val resources: MutableFloatState
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = appColors().divider
            )
            Column(
                modifier = Modifier.padding(vertical = 4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.metrics),
                        modifier = Modifier.weight(1f),
                        color = appColors().textPrimary,
                        style = appTypography().bodyMedium
                    )
                    // value.toInt() truncates toward zero, so a value of 87.9 is formatted from
                    // 87, not 88.
                    Text(
                        text = AppUtils.formatPercent(value.toInt()),
                        color = appColors().textPrimary,
                        style = appTypography().titleSmall
                    )
                }
                Column(modifier = Modifier.fillMaxWidth()) {
                    // enabled = false stops the slider from reacting to touch, so it works as a
                    // gauge of where value sits within stats.
                    Slider(
                        value = value,
                        onValueChange = remember(onAction) {
                            { newValue: Float ->
                                onAction(newValue)
                                resources.floatValue = newValue
                            }
                        },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        enabled = false,
                        colors = SliderDefaults.colors(
                            thumbColor = appColors().thumb,
                            activeTrackColor = appColors().trackActive,
                            inactiveTrackColor = appColors().muted
                        ),
                        thumb = SheetLambdas.sliderThumb,
                        track = SheetLambdas.sliderTrack,
                        valueRange = stats
                    )
                    // The end labels truncate the range bounds the same way, so a range of
                    // 20.5f..100f is labelled from 20 and 100.
                    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        Text(
                            text = AppUtils.formatPercent(stats.start.toInt()),
                            modifier = Modifier.weight(1f),
                            color = appColors().textSecondary,
                            style = appTypography().labelSmall
                        )
                        Text(
                            text = AppUtils.formatPercent(stats.endInclusive.toInt()),
                            color = appColors().textSecondary,
                            style = appTypography().labelSmall
                        )
                    }
                }
            }
        }
    }
}
