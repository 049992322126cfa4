/*
 * Argument checks that throw IllegalArgumentException when they fail.
 */
package checks

/** Argument checks that throw IllegalArgumentException. */
object Preconditions {
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        require(condition) { message }
    }

    @JvmStatic
    fun checkNonNegative(value: Int): Int {
        // Zero passes; any negative value throws.
        require(value >= 0)
        return value
    }
}
