package z

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/** A border of [width] painted with [brush]. */
fun m_2(width: Float, brush: Brush): BorderStroke = BorderStroke(width.dp, brush)
