package n0

/** An offset as its packed long a: x's float bits in the high half, y's in the low half. */
class a_2(@JvmField val a: Long) {
    companion object {
        /** The x of a packed offset. */
        @JvmStatic
        fun d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        /** The y of a packed offset. */
        @JvmStatic
        fun e(packed: Long): Float = Float.fromBits(packed.toInt())

        /** The offset times a factor. */
        @JvmStatic
        fun h(packed: Long, factor: Float): Long = pack(d(packed) * factor, e(packed) * factor)

        /** A copy of the offset with one axis set to value: mask 1 keeps x (sets y), mask 2 keeps y (sets x). */
        @JvmStatic
        fun a(value: Float, mask: Int, packed: Long): Long =
            pack(if (mask and 1 != 0) d(packed) else value, if (mask and 2 != 0) e(packed) else value)

        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
