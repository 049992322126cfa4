package app.sync

/** A cache entry refreshed: its id, the version it carries and its data. */
data class CacheRefreshEvent(val id: Int, val version: Int, val data: Any?)
