package lazyinject

/** Stand-in for Firebase Sessions (not served here): a provider resolved on first get. */
fun interface LazyProvider {
    fun get(): Any?
}
