package app.graphics

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The screen density a chart scales by: valueAt gives [dp] in pixels. */
class ChartScale(private val density: Density) {
    fun valueAt(dp: Float): Float = with(density) { dp.dp.toPx() }
}
