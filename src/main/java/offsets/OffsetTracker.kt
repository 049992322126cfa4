package offsets

/** Told the cursor offset. */
interface OffsetTracker {
    fun update(offset: Int)
}
