package app.sync

import java.util.concurrent.atomic.AtomicInteger

/** A cache with a shared version counter and an event bus for its refreshes. */
interface VersionedCache {
    val events: Events

    fun registry(): Registry

    class Registry(val state: State)

    class State(val counter: AtomicInteger)

    interface Events {
        fun post(event: CacheRefreshEvent)
    }
}
