package app.graphics

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** A screen density: converts dp to pixels. */
class PixelDensity(private val density: Density) {
    fun toPx(dp: Int): Float = with(density) { dp.dp.toPx() }
}
