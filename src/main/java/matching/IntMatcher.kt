package matching

/** Says whether two ints match. */
interface IntMatcher {
    fun matches(first: Int, second: Int): Boolean
}
