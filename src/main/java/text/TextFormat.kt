package text

object TextFormat {
    /** [prefix] followed by [count]. */
    fun withCount(count: Int, prefix: String): String = prefix + count
}
