package E0

/** A node that places window-inset rulers: p what it places. */
class d0_2 {
    @JvmField
    val p = Rulers()

    /** h the insets values by kind, i the rect states of views (V.f0_2 of Rect), j the rulers (E0.q_2) of each. */
    class Rulers {
        @JvmField
        val h = r_2.Values()

        @JvmField
        val i = States()

        @JvmField
        val j = ArrayList<Any?>()
    }

    /** A growable array: a the content, b how many are used, h whether any is. */
    class States {
        @JvmField
        var a = arrayOfNulls<Any?>(16)

        @JvmField
        var b = 0

        fun h(): Boolean = b != 0
    }
}
