package v

import androidx.collection.MutableScatterMap

/** A hash map; g reads the value of a key, null when absent. */
class F_2<K, V> {
    private val map = MutableScatterMap<K, V>()

    fun g(key: K): V? = map[key]
}
