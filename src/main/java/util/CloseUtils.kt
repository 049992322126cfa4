package util

/** Range clamping for the threshold steps and scroll fractions. */
object CloseUtils {
    /** [value] held inside [range]. */
    @JvmStatic
    fun toRangeValue(value: Float, range: ClosedFloatingPointRange<Float>): Float = value.coerceIn(range)

    @JvmStatic
    fun clampFraction(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
