package app.snapshot

import app.observer.StateObserver

/** Reads [observer]'s snapshot value (kind 10, the one in use). */
class SnapshotReader(
    private val observer: StateObserver,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = observer.read()
}
