package a

import kotlin.math.roundToInt

/** Packed offsets: I rounds a float offset to an integer one (x in the high 32 bits, y in the low). */
object a_2 {
    @JvmStatic
    fun I(offset: Long): Long {
        val x = Float.fromBits((offset ushr 32).toInt()).roundToInt()
        val y = Float.fromBits(offset.toInt()).roundToInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}
