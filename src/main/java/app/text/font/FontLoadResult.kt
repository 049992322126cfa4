package app.text.font

/** A typeface resolved at once. */
class FontLoadResult(val value: Any?, private val cacheable: Boolean) : FontCacheEntry {
    override fun isCacheable(): Boolean = cacheable
}
