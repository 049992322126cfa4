package lazies

/** Lazy values built from initializers. */
object Lazies {
    @JvmStatic
    fun create(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}
