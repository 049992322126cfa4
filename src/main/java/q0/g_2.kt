package q0

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Compose's Stroke from cap, join, width and miter; a set bit of [defaults] (1 join, 3 miter)
 * keeps that argument's default.
 */
class g_2(cap: Int, join: Int, width: Float, miter: Float, defaults: Int) {
    @JvmField
    val stroke = Stroke(
        width = width,
        miter = if (defaults and 8 != 0) Stroke.DefaultMiter else miter,
        cap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        join = if (defaults and 2 != 0) StrokeJoin.Miter else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
    )
}
