package app.sync

/** Takes the items handed to it one at a time. */
interface CacheEvent {
    suspend fun accept(item: Any?)
}
