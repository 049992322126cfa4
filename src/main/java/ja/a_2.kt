package ja

/** Two floats packed in one long: a's first in the high 32 bits, second in the low; g0 rounds. */
object a_2 {
    /** Rounds to the nearest whole number. */
    @JvmStatic
    fun g0(value: Float): Int = kotlin.math.round(value).toInt()

    @JvmStatic
    fun a(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}
