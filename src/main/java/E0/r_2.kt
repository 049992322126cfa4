package E0

/** The window insets of a view: g by kind (an E0.q0_2) to their E0.r0_2. */
class r_2 {
    @JvmField
    val g = Values()

    /** Values by key: g reads one, h counts them. */
    class Values : HashMap<Any?, Any?>() {
        fun g(key: Any?): Any? = get(key)

        fun h(): Int = size
    }
}
