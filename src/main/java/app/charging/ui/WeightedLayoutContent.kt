/*
 * Draws a header row with a 48dp icon from the given IconSource, a 16dp gap, and a title taken
 * from a string resource. The title's color and style come from the app theme's primaryText and
 * title. The kind sets only the outer padding: 16dp for kind 0 and 12dp for any other kind. Apart
 * from that, both branches build the same layout.
 */
package app.charging.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import graphics.IconSource
import images.IconImage
import theme.appColors
import theme.appTypography

class WeightedLayoutContent(
    private val state: IconSource,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The two branches differ only in padding, so a layout change must be made in both of
        // them.
        if (kind == 0) {
        Row(
            modifier = Modifier.fillMaxWidth(1f).padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon gets a fixed 48dp square whatever the source image's size.
                IconImage(state, Modifier.size(48.dp))
                Spacer(Modifier.width(16.dp))
                Text(
                    text = stringResource(2131951678),
                    color = appColors().primaryText,
                    style = appTypography().title
                )
            }
        }
        } else {
        // Same structure as the kind 0 branch, but with 12dp padding.
        Row(
            modifier = Modifier.fillMaxWidth(1f).padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconImage(state, Modifier.size(48.dp))
                Spacer(Modifier.width(16.dp))
                Text(
                    text = stringResource(2131951678),
                    color = appColors().primaryText,
                    style = appTypography().title
                )
            }
        }
        }
    }
}
