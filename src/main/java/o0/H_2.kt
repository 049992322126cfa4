package o0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object H_2 {
    /** The rectangle shape. */
    @JvmField
    val a: Shape = RectangleShape

    /** The packed colour of an ARGB int. */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /** A new pen. */
    @JvmStatic
    fun g(): StrokePaint = StrokePaint()

    /** The ARGB int of a packed colour. */
    @JvmStatic
    fun x(color: Long): Int = Color(color.toULong()).toArgb()

    /** The transform origin at pivot fractions x and y, packed (x high, y low). */
    @JvmStatic
    fun h(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
