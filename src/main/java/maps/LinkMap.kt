package maps

import ordered.Links

/** An unchanging map from entries to their [Links]; adding gives a new map. */
class LinkMap(private val map: Map<Any?, Links> = emptyMap()) {
    fun containsKey(key: Any?): Boolean = map.containsKey(key)

    fun get(key: Any?): Links? = map[key]

    fun adding(key: Any?, links: Links): LinkMap = LinkMap(map + (key to links))

    fun removing(key: Any?): LinkMap = LinkMap(map - key)

    fun isEmpty(): Boolean = map.isEmpty()
}
