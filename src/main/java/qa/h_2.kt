package qa

/** A regex match: a its range of indices. */
class h_2(private val result: MatchResult) {
    fun a(): Range = Range(result.range.first, result.range.last)

    /** b the first index, c the last (inclusive). */
    class Range(@JvmField val b: Int, @JvmField val c: Int)
}
