package F

/** The slot sizes (px) of a grid line; a gives the fixed size of span slots from slot offset. */
class r_2(private val slotSizes: IntArray) {
    fun a(offset: Int, span: Int): Long {
        var size = 0
        for (slot in offset until offset + span) size += slotSizes[slot]
        return size.toLong()
    }
}
