package n0

/** A size packed in one long (width in the high 32 bits, height in the low); b its width, e whether it is empty. */
class d_2(@JvmField val a: Long) {
    companion object {
        /** The width of a packed size. */
        @JvmStatic
        fun b(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun e(packed: Long): Boolean =
            Float.fromBits((packed ushr 32).toInt()) <= 0f || Float.fromBits(packed.toInt()) <= 0f
    }
}
