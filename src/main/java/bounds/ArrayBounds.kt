package bounds

/** Bounds checks on array reads. */
object ArrayBounds {
    /** Throws when [count] items from [offset] do not fit in an array of [size]. */
    @JvmStatic
    fun checkOffsetAndCount(size: Int, offset: Int, count: Int) {
        if (offset < 0 || count < 0 || offset > size || size - offset < count) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
        }
    }
}
