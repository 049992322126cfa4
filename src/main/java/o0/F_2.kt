package o0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Compose's radial gradient brush from colours, a packed centre (x in the high half) and a radius. */
class F_2(colors: List<q_2>, center: Long, radius: Float) {
    @JvmField
    val brush = Brush.radialGradient(colors.map { Color(it.a.toULong()) }, Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())), radius)
}
