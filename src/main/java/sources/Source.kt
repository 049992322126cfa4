package sources

/** A source of values a lazy initializer reads. */
fun interface Source {
    fun get(): Any?
}
