package hashing

/** Folds field hash codes the way a data class's hashCode does. */
object HashCombiner {
    /** Adds [value]'s hash to [hash], then multiplies by [multiplier]. */
    @JvmStatic
    fun combine(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** Joins the parts into one string. */
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")
}
