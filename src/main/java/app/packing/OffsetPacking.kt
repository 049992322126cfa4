package app.packing

object OffsetPacking {
    /** x's bits in the high 32 bits, y's in the low. */
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
