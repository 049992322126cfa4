/*
 * Snapshot record for a list, holding its items, size and modification count.
 */
package app.snapshot

internal class StateListRecord(id: SnapshotId, var items: StateList) : StateRecord(id) {
    var size: Int = 0
    var modCount: Int = 0

    override fun assign(record: StateRecord) {
        synchronized(SnapshotLock.lock) {
            val other = record as StateListRecord
            this.items = other.items
            this.size = other.size
            this.modCount = other.modCount
        }
    }

    /**
     * Only the items carry over here, so size and modCount start at 0, unlike assign.
     */
    override fun copy(id: SnapshotId): StateRecord = StateListRecord(id, items)
}
