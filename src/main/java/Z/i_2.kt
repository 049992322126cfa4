package Z

/** An immutable list; c is the empty one and g starts a builder from this list. */
class i_2(items: List<Any?>) : List<Any?> by items {
    fun g(): f_2 = f_2(this)

    companion object {
        @JvmField
        val c = i_2(emptyList())
    }
}
