package app.collections

/** An unbounded key-value store: entries stay until the store is dropped. */
class CacheStore {
    private val entries = HashMap<Any?, Any?>()

    fun lookup(key: Any?): Any? = entries[key]

    fun store(key: Any?, value: Any?) {
        entries[key] = value
    }
}
