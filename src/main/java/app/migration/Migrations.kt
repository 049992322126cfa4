package app.migration

import app.sync.CacheEvent

/** Hands each item of a list to an event, in order. */
object Migrations {
    suspend fun run(items: List<*>, event: CacheEvent) {
        for (item in items) {
            event.accept(item)
        }
    }
}
