package q0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Compose's DrawScope as the merged drawing bodies use it: j the packed size, e0 the canvas, N an arc. */
class d_2(@JvmField val scope: DrawScope) {
    fun j(): Long = (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    fun e0(): b_2 = b_2(scope.drawContext.canvas)

    /** An arc from the top, clockwise by [sweepAngle], in the box at [topLeft] of [size] (both packed). */
    fun N(brush: o0.F_2, sweepAngle: Float, topLeft: Long, size: Long, style: g_2) =
        scope.drawArc(
            brush.brush, -90.0f, sweepAngle, false,
            Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
            Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
            style = style.stroke,
        )
}
