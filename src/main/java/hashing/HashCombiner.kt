package hashing

/** Folds field hash codes the way a data class's hashCode does. */
object HashCombiner {
    /** Adds [value]'s hash to [hash], then multiplies by [multiplier]. */
    @JvmStatic
    fun combine(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** Adds [value]'s hash to [hash], then multiplies by [multiplier]. */
    @JvmStatic
    fun combine(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** The start of a data-class text: the first name, its value, the second name, its value, the third name. */
    @JvmStatic
    fun describe(first: String, firstValue: Int, second: String, secondValue: Int, third: String): String =
        "$first$firstValue$second$secondValue$third"

    /** Joins the parts into one string. */
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")
}
