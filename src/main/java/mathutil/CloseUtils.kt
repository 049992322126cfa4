package mathutil

/** Range helpers for numbers. */
object CloseUtils {
    /** [value] limited to [min]..[max]. */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
