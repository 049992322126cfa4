package ja

/** Two floats packed in one long: a's first in the high 32 bits, second in the low. */
object a_2 {
    @JvmStatic
    fun a(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}
