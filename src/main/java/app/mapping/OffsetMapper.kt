package app.mapping

/** Maps an offset in the original text to one in the shown text. */
interface OffsetMapper {
    fun map(offset: Int): Int
}
