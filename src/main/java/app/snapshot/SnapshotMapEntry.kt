package app.snapshot

/**
 * Map entry handed out by [SnapshotMapIterator]; value changes are written back to the map.
 */
internal class SnapshotMapEntry(
    private val parent: SnapshotMapIterator
) : MutableMap.MutableEntry<Any?, Any?> {
    /**
     * Key and starting value come from the parent's last returned entry, which must be non-null
     * when the entry is built.
     */
    override val key: Any? = parent.previous!!.key
    private var currentValue: Any? = parent.previous!!.value

    override val value: Any? get() = currentValue
    override fun setValue(newValue: Any?): Any? {
        val d = parent                                 // Read First
        val mapRecord = d.map.currentRecord()          // Read Second
        // Rejects the write if the map changed after the iterator last stepped, by comparing the
        // record's modCount with the expected count.
        if (mapRecord.modCount != d.expectedModCount)  // Read Third
            throw ConcurrentModificationException()

        val c1 = currentValue                          // Read Fourth
        // The map is written before the cached value changes, so if put throws, value still
        // returns the old entry.
        d.map.put(key, newValue)                       // Write First
        currentValue = newValue                        // Write Second
        // This iterator's own write is expected, so later checks compare against the new count.
        d.expectedModCount = d.map.currentRecord().modCount  // Write Third
        return c1
    }
}
