package app.snapshot

import actions.IntAction
import requests.ActivityRequester

/**
 * The snapshot system's shared state, changed only under [lock]: the global invalid set, the
 * slots of open snapshots (each holding the lowest id it may still read) and the pool of
 * snapshots for reuse.
 */
object SnapshotLock {
    @JvmField
    val lock = Any()

    @JvmField
    val pool = ActivityRequester()

    @JvmField
    var globalInvalidSet: SnapshotIdSet = SnapshotIdSet.EMPTY

    @JvmField
    val slots = Slots()

    /** Gives a slot back. */
    @JvmField
    val action = IntAction { slots.release(it) }

    @JvmStatic
    fun release(slot: Int) = action.invoke(slot)

    /** Slots of the open snapshots' lowest ids; a released slot is taken again first. */
    class Slots {
        private val ids = ArrayList<Long?>()

        /** Takes a free slot for [id] and returns its number. */
        fun allocate(id: Long): Int {
            val free = ids.indexOf(null)
            if (free >= 0) {
                ids[free] = id
                return free
            }
            ids.add(id)
            return ids.size - 1
        }

        fun release(slot: Int) {
            ids[slot] = null
        }
    }
}
