/*
 * Draws an accent-tinted icon beside a stacked title and value, with an optional divider under the
 * row. Clicks are attached to the outer column only when onClick is given, so rows without an
 * action get no ripple and no click semantics. The caller's modifier comes first, so any padding
 * it adds sits outside the tap area.
 */
package app.battery.chart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.appColors
import theme.appTypography

/** A row with an icon, a title and its value; clickable when [onClick] is given. */
@Composable
fun LabelValueRow(
    modifier: Modifier = Modifier,
    icon: Int,
    title: String,
    value: String,
    showDivider: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    Column(modifier = modifier.then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)) {
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription treats the icon as decoration; the title text carries the
            // meaning.
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = appColors().accent)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(text = title, color = appColors().textSecondary, style = appTypography().body)
                Text(text = value, color = appColors().textPrimary, style = appTypography().body)
            }
        }
        // The divider is inside the clickable column, so tapping it also runs onClick.
        if (showDivider) {
            HorizontalDivider()
        }
    }
}
