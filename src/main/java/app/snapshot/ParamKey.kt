package app.snapshot

/** A state map as its iterators see it: the entries and a record counting the changes. */
class ParamKey {
    /** The map's current record: modCount grows with every change. */
    class Record {
        @JvmField
        var modCount: Int = 0
    }

    private val entries = LinkedHashMap<Any?, Any?>()
    private val record = Record()

    fun current(): Record = record

    fun currentRecord(): Record = record

    fun put(key: Any?, value: Any?): Any? {
        record.modCount++
        return entries.put(key, value)
    }

    fun remove(key: Any?): Any? {
        record.modCount++
        return entries.remove(key)
    }
}
