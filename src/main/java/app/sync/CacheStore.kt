package app.sync

import java.util.concurrent.atomic.AtomicInteger

/** A store with a capacity and a selected position. */
interface CacheStore {
    val capacity: AtomicInteger

    fun moveTo(selection: Int)

    companion object {
        fun moveTo(store: CacheStore, selection: Int) = store.moveTo(selection)
    }
}
