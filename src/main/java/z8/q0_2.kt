package z8

/** A div of any kind; d gives the fields every kind has. */
sealed class q0_2 {
    /** The fields every div has: x, B and A are the bindings it sets, null when unset. */
    class Common(private val x: Any? = null, private val b: Any? = null, private val a: Any? = null) {
        fun x(): Any? = x

        fun B(): Any? = b

        fun A(): Any? = a
    }

    open fun d(): Common = Common()
}
