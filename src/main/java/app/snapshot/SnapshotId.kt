package app.snapshot

/** The id of a snapshot. */
typealias SnapshotId = Long
