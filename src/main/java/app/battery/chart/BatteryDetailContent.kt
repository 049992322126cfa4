/*
 * Renders one row of an app usage list: the app's icon, or a same-sized placeholder when there is
 * none, then the app's name and percentage share on one line, and a dot with the usage time below.
 * The composable holds no state of its own and draws only what the caller passes in. The percent
 * text is built by AppUtils.formatPercent, and the duration text is built here from whole minutes.
 */
package app.battery.chart

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.util2.AppUtils
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import theme.appColors
import theme.appTypography

/**
 * Draws one app row from the given icon, name, whole-number share and usage minutes; a share of 0
 * gets a "<" prefix on the one-percent text.
 */
@Composable
internal fun AppUsageItem(
    icon: Drawable?,
    appName: String,
    percent: Int,
    usageMinutes: Long,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The placeholder has the same 52dp size as the icon, so the text column starts at the
        // same offset whether or not an icon exists.
        if (icon != null) {
            Image(
                painter = rememberDrawablePainter(icon),
                contentDescription = appName,
                modifier = Modifier
                    .size(52.dp)
                    .clip(RoundedCornerShape(8.dp)),
            )
        } else {
            Box(
                modifier = Modifier
                    .size(52.dp)
                    .background(appColors().iconPlaceholder, RoundedCornerShape(8.dp)),
            )
        }
        Spacer(Modifier.width(12.dp))
        // Weight 1 gives this column all the width left after the icon and spacer.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // With fill = false the name can shrink and ellipsize when space is short, so the
                // percent text stays visible; SpaceBetween then pushes the percent text to the
                // row's end.
                Text(
                    text = appName,
                    modifier = Modifier.weight(1f, fill = false),
                    color = appColors().textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography().bodyMedium,
                )
                // A share of 0 is shown as "<1%"
                val levelText =
                    if (percent == 0) "<" + AppUtils.formatPercent(1) else AppUtils.formatPercent(percent)
                Text(
                    text = levelText,
                    color = appColors().textPrimary,
                    style = appTypography().bodyMedium,
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(appColors().usageIndicator, CircleShape),
                )
                // Below one hour only minutes are shown; otherwise the minutes are split into
                // whole hours and a remainder, so 45 gives "45m" and 135 gives "2h 15m".
                val durationText =
                    if (usageMinutes < 60L) {
                        "${usageMinutes}m"
                    } else {
                        val h = usageMinutes / 60
                        val m = usageMinutes % 60
                        // An exact hour drops the minutes part, so 120 gives "2h" rather than "2h
                        // 0m".
                        if (m == 0L) "${h}h" else "${h}h ${m}m"
                    }
                Text(
                    text = durationText,
                    color = appColors().textSecondary,
                    style = appTypography().labelSmall,
                )
            }
        }
    }
}
