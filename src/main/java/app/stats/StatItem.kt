/*
 * Draws one stat as a centred column of a 24 dp icon, a bold titleMedium value and a bodySmall
 * label. When showDivider is set, a 1 dp vertical divider in the theme's outlineVariant colour
 * follows the column. The caller's modifier sizes the whole row.
 */
package app.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One figure of a stats row: icon, value and label, with a divider after it when showDivider is
 * set.
 */
@Composable
fun StatItem(modifier: Modifier, icon: Painter, value: String, label: String, showDivider: Boolean = false) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 gives the column all row width left after the divider.
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            // With no content description, accessibility services read only the value and label
            // text.
            Icon(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp))
            Text(text = value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(text = label, style = MaterialTheme.typography.bodySmall)
        }
        if (showDivider) {
            // fillMaxHeight takes the row's height, which comes from the column's content, so the
            // divider spans from icon to label.
            Box(modifier = Modifier.width(1.dp).fillMaxHeight().background(MaterialTheme.colorScheme.outlineVariant))
        }
    }
}
