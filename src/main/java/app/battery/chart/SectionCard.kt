/*
 * Draws one settings section with a title and message next to a switch. Below them is an
 * AnimatedStatsContent panel that shows only while enabled is true. Toggling the switch reports
 * the new checked state through onConfirm, and the caller must pass the result back in as enabled
 * before the switch and panel change. elevation, onDismiss, stats and resources go to the panel
 * unchanged.
 */
package app.battery.chart

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import theme.appColors
import theme.appTypography

/**
 * expandedState only decides whether showing and hiding the panel is animated. Its value is read
 * during composition and never written here.
 */
class SectionCard(
    val enabled: Boolean,
    val onConfirm: (Boolean) -> Unit,
    val title: String,
    val message: String,
    val expandedState: MutableState<Boolean>,
    val elevation: Float,
    val onDismiss: (Float) -> Unit,
    val stats: ClosedFloatingPointRange<Float>,
    val resources: MutableFloatState
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(vertical = 16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = title,
                        color = appColors().textPrimary,
                        style = appTypography().titleMedium
                    )
                    // The message uses the body colour at 70% alpha so it looks lighter than the
                    // title.
                    Text(
                        text = message,
                        color = appColors().textBody.copy(alpha = 0.7f),
                        style = appTypography().bodySmall
                    )
                }
                Switch(
                    checked = enabled,
                    onCheckedChange = { checked -> onConfirm(checked) },
                    modifier = Modifier.semantics { contentDescription = title },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = appColors().onAccent,
                        checkedTrackColor = appColors().accent,
                        checkedBorderColor = appColors().accent,
                        checkedIconColor = appColors().accentIcon,
                        uncheckedThumbColor = appColors().muted,
                        uncheckedTrackColor = appColors().trackInactive
                    )
                )
            }
            // Qualified call so the plain overload is used instead of the ColumnScope one
            androidx.compose.animation.AnimatedVisibility(
                visible = enabled,
                enter = if (!expandedState.value) EnterTransition.None else expandVertically(),
                exit = if (!expandedState.value) ExitTransition.None else shrinkVertically()
            ) {
                // When expandedState is false, switching on shows the panel at once
                // (EnterTransition.None) and switching off removes it at once. When it is true,
                // the panel expands and shrinks vertically. The AnimatedVisibilityScope receiver
                // is passed into the panel.
                AnimatedStatsContent(elevation, onDismiss, stats, resources)(this)
            }
        }
    }
}
