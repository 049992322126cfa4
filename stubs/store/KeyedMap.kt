package store

/** Stand-in for DivKit (Yandex, not served by any registry here): variables by name. */
class KeyedMap(private val entries: Map<String, Any?>) {
    operator fun get(name: String): Any? = entries[name]
}
