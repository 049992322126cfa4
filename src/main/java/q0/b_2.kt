package q0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

/** The canvas of a draw scope: i gives it, n draws an arc from the top with a pen. */
class b_2(@JvmField val canvas: Canvas) {
    fun i(): b_2 = this

    fun n(left: Float, top: Float, right: Float, bottom: Float, sweepAngle: Float, pen: o0.StrokePaint) =
        canvas.nativeCanvas.drawArc(left, top, right, bottom, -90.0f, sweepAngle, false, pen.c)
}
