/*
 * Draws a rounded, bordered card with an info icon, a tip's title and description, and a small
 * button in the top-right corner that inverts a shared Boolean state. It is a composable function
 * object that takes an AnimatedVisibilityScope, so an instance can be passed straight in as
 * AnimatedVisibility content. The card never collapses itself: it only flips `toggleState`, and
 * whoever owns and reads that state decides what changes on screen.
 */
package app.battery.chart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.appColors
import theme.appTypography
import app.insights.AiTip
import com.calvetec.batteryrepairlife.R

/**
 * Every field is supplied by the caller. `toggleState` is shared with the caller and is written
 * only from the button's click handler.
 */
class AnimatedInfoRow(
    val modifier: Modifier,
    val borderBrush: Brush,
    val background: Brush,
    val info: AiTip,
    val toggleState: MutableState<Boolean>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The border and the background use the same 16dp rounded shape, so the outline and the
        // fill follow the same corners.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .border(1.dp, borderBrush, RoundedCornerShape(16.dp))
                .background(background, RoundedCornerShape(16.dp))
        ) {
            // The Row holds the icon and text with 16dp side padding and 20dp top and bottom
            // padding. The button below is placed on the Box, not inside the Row, so it overlays
            // the Row's content.
            Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)) {
                // `Color.Unspecified` as the tint makes Compose draw the drawable in its own
                // colours instead of one tint colour.
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = stringResource(R.string.info),
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
                Spacer(Modifier.width(12.dp))
                // The weight gives the text column all the width left after the 24dp icon and the
                // 12dp spacer, so long text wraps rather than pushing the row wider.
                Column(modifier = Modifier.weight(1f)) {
                    // End padding keeps the title clear of the button in the corner.
                    Text(
                        text = info.title,
                        modifier = Modifier.padding(end = 48.dp),
                        color = appColors().titleText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = appTypography().cardTitle
                    )
                    Spacer(Modifier.height(8.dp))
                    // The description has no `maxLines`, so it wraps to its full length, while the
                    // title stops at two lines with an ellipsis.
                    Text(
                        text = info.description,
                        color = appColors().descriptionText,
                        style = appTypography().cardBody
                    )
                }
            }
            // The button is aligned to the Box's top-end corner and is 42dp square. The title's
            // 48dp end padding is wider than that, so the two never overlap. Each click sets
            // `toggleState` to its opposite, for example true to false.
            IconButton(
                onClick = {
                    toggleState.value = !toggleState.value
                },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(42.dp)
            ) {
                Icon(Icons.Default.KeyboardArrowDown, null)
            }
        }
    }

}
