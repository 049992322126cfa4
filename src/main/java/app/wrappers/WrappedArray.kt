package app.wrappers

/**
 * An array value handed out untyped, read-only.
 */
class WrappedArray(private val items: List<Any?>) : List<Any?> by items
