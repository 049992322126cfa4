package app.node

import androidx.compose.ui.unit.Dp
import app.graphics.Paints

/** A node's draw scope: its content, its canvas and the density. */
interface NodeDrawScope {
    val canvasScope: CanvasScope

    fun drawContent()

    fun toPx(dp: Dp): Float

    interface CanvasScope {
        val drawParams: DrawParams
        var strokePaint: Paints.Paint?

        /** The canvas size, packed. */
        fun size(): Long
    }

    interface DrawParams {
        val canvas: Canvas
    }

    interface Canvas {
        fun drawLine(start: Long, end: Long, paint: Paints.Paint)
    }
}
