package app.collections

import androidx.collection.LruCache

/** A size-bounded cache that drops the least recently used entry first. */
typealias ListHolder = LruCache<Any, Any>
