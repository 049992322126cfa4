package X7

/** A holder with a value (h) and a test on candidates (l). */
interface h_2 {
    fun h(): Any?

    fun l(value: Any): Boolean
}
