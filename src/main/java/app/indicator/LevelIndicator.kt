/*
 * Draws a battery gauge: the outer box is twice as wide as it is tall and carries the outline and
 * padding, the inner box fills part of its width, and centred text shows the level on top.
 */
package app.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.common.CommonUtils

/**
 * A battery outline filled to the level (0 to 100), with the level written on it; fillColor
 * null uses the theme's primary color.
 */
@Composable
fun LevelIndicator(level: Int, modifier: Modifier, fillColor: Color?) {
    // One shape serves both the outline and the fill, so the fill's corners follow the outline.
    val shape = RoundedCornerShape(8.dp)
    Box(
        modifier = modifier.aspectRatio(2f).border(2.dp, MaterialTheme.colorScheme.outline, shape).padding(4.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // Width comes from the clamped level: 45 fills 0.45 of the space inside the padding, 150
        // fills all of it and -5 fills none.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(level.coerceIn(0, 100) / 100f)
                .background(fillColor ?: MaterialTheme.colorScheme.primary, shape)
        )
        Text(
            text = CommonUtils.formatLevel(level),
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.headlineMedium
        )
    }
}
