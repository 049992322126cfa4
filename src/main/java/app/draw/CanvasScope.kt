package app.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.paint.SolidFill

/** A draw scope; offsets and sizes are packed float bits, x or width in the high 32 bits. */
class CanvasScope(val drawScope: DrawScope) {
    fun drawContext(): Context = Context(drawScope.drawContext)

    /** The scope's canvas, size and transform. */
    class Context(private val context: DrawContext) {
        val transform = Transform(this)

        fun size(): Long = pack(context.size.width, context.size.height)

        fun setSize(packed: Long) {
            context.size = Size(unpackX(packed), unpackY(packed))
        }

        fun canvas(): Canvas = Canvas(context.canvas)
    }

    class Transform(@JvmField val context: Context)

    /** A canvas; clip op 0 keeps what lies outside the path, 1 what lies inside. */
    class Canvas(private val canvas: androidx.compose.ui.graphics.Canvas) {
        fun save() = canvas.save()

        fun restore() = canvas.restore()

        fun clipPath(path: Path, clipOp: Int) = canvas.clipPath(path, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
    }

    companion object {
        /**
         * Fills a rectangle with [fill]. Bit 4 of [defaults] takes the rest of the scope from
         * [topLeft] as the size, bit 8 full alpha.
         */
        @JvmStatic
        fun drawRect(scope: CanvasScope, fill: SolidFill, topLeft: Long, size: Long, alpha: Float, style: Any?, defaults: Int) {
            val offset = Offset(unpackX(topLeft), unpackY(topLeft))
            val drawScope = scope.drawScope
            drawScope.drawRect(
                fill.brush,
                offset,
                if (defaults and 4 != 0) Size(drawScope.size.width - offset.x, drawScope.size.height - offset.y) else Size(unpackX(size), unpackY(size)),
                if (defaults and 8 != 0) 1.0f else alpha,
            )
        }

        private fun pack(x: Float, y: Float): Long =
            (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

        private fun unpackX(packed: Long) = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

        private fun unpackY(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())
    }
}
