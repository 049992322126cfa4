package app.cache

/**
 * A value kept once it has been created; null until then.
 */
class CachedValue(@Volatile var value: Any? = null)
