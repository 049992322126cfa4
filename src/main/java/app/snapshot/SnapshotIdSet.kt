package app.snapshot

/**
 * An immutable set of snapshot ids: lowerSet holds the bits of lowerBound..lowerBound+63,
 * upperSet those of the next 64 ids, belowBound the sorted ids below lowerBound (or null).
 */
class SnapshotIdSet(
    @JvmField val upperSet: Long,
    @JvmField val lowerSet: Long,
    @JvmField val lowerBound: Long,
    @JvmField val belowBound: LongArray?,
) {
    /** This set with [id] added. */
    fun set(id: Long): SnapshotIdSet {
        val offset = id - lowerBound
        if (offset in 0 until 64) {
            val mask = 1L shl offset.toInt()
            return if (lowerSet and mask == 0L) SnapshotIdSet(upperSet, lowerSet or mask, lowerBound, belowBound) else this
        }
        if (offset in 64 until 128) {
            val mask = 1L shl (offset - 64).toInt()
            return if (upperSet and mask == 0L) SnapshotIdSet(upperSet or mask, lowerSet, lowerBound, belowBound) else this
        }
        if (offset >= 128) {
            // Slide the window up until id falls in its upper half, moving the dropped ids below.
            val newBound = (id / 64) * 64 - 64
            val below = belowBound?.toMutableList() ?: mutableListOf()
            var lower = lowerSet
            var upper = upperSet
            var bound = lowerBound
            while (bound < newBound) {
                for (bit in 0 until 64) {
                    if (lower and (1L shl bit) != 0L) below.add(bound + bit)
                }
                lower = upper
                upper = 0L
                bound += 64
                if (lower == 0L) {
                    bound = newBound
                }
            }
            upper = upper or (1L shl (id - bound - 64).toInt())
            return SnapshotIdSet(upper, lower, bound, if (below.isEmpty()) null else below.toLongArray())
        }
        val below = belowBound ?: return SnapshotIdSet(upperSet, lowerSet, lowerBound, longArrayOf(id))
        val index = below.binarySearch(id)
        if (index >= 0) return this
        val insertAt = -(index + 1)
        val grown = LongArray(below.size + 1)
        below.copyInto(grown, 0, 0, insertAt)
        grown[insertAt] = id
        below.copyInto(grown, insertAt + 1, insertAt)
        return SnapshotIdSet(upperSet, lowerSet, lowerBound, grown)
    }

    companion object {
        @JvmField
        val EMPTY = SnapshotIdSet(0L, 0L, 0L, null)
    }
}
