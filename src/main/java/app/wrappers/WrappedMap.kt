package app.wrappers

/**
 * A dictionary value handed out untyped, read-only.
 */
class WrappedMap(private val map: Map<String, Any?>) : Map<String, Any?> by map
