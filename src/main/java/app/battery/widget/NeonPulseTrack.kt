package app.battery.widget

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** The neon-pulse track: a faint full ring and, over it, the arc up to [percent] from the top. */
fun DrawScope.drawPulseTrack(percent: Int) {
    val stroke = size.minDimension * 0.06f
    val inset = stroke / 2f
    val arcSize = Size(size.width - stroke, size.height - stroke)
    drawArc(trackColor.copy(alpha = 0.3f), 0f, 360f, false, Offset(inset, inset), arcSize, style = Stroke(stroke))
    drawArc(pulseColor, -90f, percent / 100f * 360f, false, Offset(inset, inset), arcSize, style = Stroke(stroke))
}
