package F

/** The lines of a grid of [itemCount] items, [slotsPerLine] single-slot items a line; c gives one line. */
class B_2(private val itemCount: Int, private val slotsPerLine: Int) {
    fun c(lineIndex: Int): Line {
        val first = lineIndex * slotsPerLine
        val count = minOf(slotsPerLine, itemCount - first).coerceAtLeast(0)
        return Line(first, List(count) { c_2(1L) })
    }

    /** One line: a the index of its first item, b the spans (F.c_2) of its items. */
    class Line(@JvmField val a: Int, @JvmField val b: List<Any?>)
}
