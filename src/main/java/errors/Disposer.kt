package errors

import snapshots.Snapshots

/** Kind 18: takes [observer] out of the apply observers. */
class Disposer(private val observer: Any?, private val kind: Int) {
    fun dispose() {
        synchronized(Snapshots.lock) {
            Snapshots.applyObservers = Snapshots.applyObservers - observer
        }
    }
}
