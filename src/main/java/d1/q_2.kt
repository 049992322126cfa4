package d1

/** A velocity packed in one long (x's float bits high, y's low): b x, c y, g its text. */
object q_2 {
    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun c(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun g(packed: Long): String = "(" + b(packed) + ", " + c(packed) + ") px/sec"
}
