package S

/** A layer's scale while a thumb is pressed: d horizontal, e vertical, both the pressed scale given. */
object q0_2 {
    @JvmStatic
    fun d(layer: o0.I_2, scale: Float): Float = scale

    @JvmStatic
    fun e(layer: o0.I_2, scale: Float): Float = scale
}
