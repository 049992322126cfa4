/*
 * Composes one settings row: a title and subtitle beside a switch, and below them a threshold
 * slider section that is shown only while the switch is on. The switch does not hold its own
 * state. It shows the `checked` value it was built with and reports toggles through
 * `onCheckedChange`, so the row changes only when the caller rebuilds it with a new value.
 * `visibleState` chooses whether the slider section appears and disappears with an animation or
 * instantly.
 */
package app.battery.chart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import theme.appColors
import theme.appTypography
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

/**
 * The fields from `onExpand` through `settings` are not used by the row itself. They are passed
 * unchanged to ThresholdSliderContent.
 */
class SettingRowContent(
    val checked: Boolean,
    val onCheckedChange: ActionCallback,
    val title: String,
    val subtitle: String,
    val visibleState: MutableState<Boolean>,
    val onExpand: ActionCallback,
    val expandedState: MutableState<Boolean>,
    val height: Float,
    val valueLabel: String,
    val onValueChange: ActionCallback,
    val valueRange: ClosedFloatingPointRange<Float>,
    val settings: MutableIntState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(vertical = 16.dp)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weighted text column takes all the width the switch does not need, so the
                // switch stays at the row's end however long the title is.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = title,
                        color = appColors().titleText,
                        style = appTypography().settingTitle,
                    )
                    // The subtitle uses the body colour at 70% opacity, which sets it visually
                    // below the title.
                    Text(
                        text = subtitle,
                        color = appColors().bodyText.copy(alpha = 0.7f),
                        style = appTypography().settingSubtitle,
                    )
                }
                // The semantics block gives the switch the row's title as its content description,
                // so a screen reader names the switch after the setting.
                Switch(
                    checked = checked,
                    onCheckedChange = { onCheckedChange(it) },
                    modifier = Modifier.semantics { contentDescription = title },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = appColors().switchCheckedThumb,
                        checkedTrackColor = appColors().switchCheckedTrack,
                        checkedBorderColor = appColors().switchCheckedTrack,
                        uncheckedThumbColor = appColors().switchUncheckedThumb,
                        uncheckedTrackColor = appColors().switchUncheckedTrack,
                        uncheckedBorderColor = appColors().switchUncheckedBorder,
                    ),
                )
            }
            // When `visibleState.value` is false, both transitions are None and the slider section
            // appears or vanishes at once when `checked` changes. When it is true, the section
            // expands and fades in, and shrinks and fades out. Both transitions are re-read on
            // every recomposition.
            AnimatedVisibility(
                visible = checked,
                enter = if (!visibleState.value) EnterTransition.None else expandVertically() + fadeIn(),
                exit = if (!visibleState.value) ExitTransition.None else shrinkVertically() + fadeOut(),
                content = ThresholdSliderContent(
                    onExpand,
                    expandedState,
                    height,
                    valueLabel,
                    onValueChange,
                    valueRange,
                    settings,
                ),
            )
        }
    }
}
