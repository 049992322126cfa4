package R0

object G_2 {
    /** Packs a text range into one long, start in the high half; neither may be negative. */
    @JvmStatic
    fun b(start: Int, end: Int): Long {
        require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
        return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }
}
