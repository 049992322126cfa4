package app.text.font

/** A typeface resolution as the typeface cache keeps it. */
interface FontCacheEntry {
    /** Whether the result may be cached for its request. */
    fun isCacheable(): Boolean
}
