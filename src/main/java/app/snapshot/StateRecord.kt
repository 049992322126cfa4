package app.snapshot

/** One version of a state object's value, made in the snapshot with [snapshotId]. */
abstract class StateRecord(@JvmField var snapshotId: SnapshotId) {
    /** Takes the values of [record]. */
    abstract fun assign(record: StateRecord)

    /** A new record for snapshot [id] with the values of this one. */
    abstract fun copy(id: SnapshotId): StateRecord
}
