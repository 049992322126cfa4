package app.snapshot

/**
 * A state observer's callbacks: f the observed keys, g the lock, c whether a notification pass is
 * running; c() takes the pending changes and says whether any scope changed.
 */
class SnapshotStateObserver {
    @JvmField val g = Any()
    @JvmField var c = false
    @JvmField val f = Keys()
    @JvmField val pending = ArrayList<Pair<ObservedScopeMap, Any?>>()

    /** The keys in order: b the array, d how many are in it. */
    class Keys {
        @JvmField var b = arrayOfNulls<Any?>(16)
        @JvmField var d = 0

        fun add(key: ObservedScopeMap) {
            if (d == b.size) b = b.copyOf(d * 2)
            b[d++] = key
        }
    }

    fun c(): Boolean {
        synchronized(g) {
            var changed = false
            for ((key, scope) in pending) {
                key.g.add(scope)
                changed = true
            }
            pending.clear()
            return changed
        }
    }
}
