package B

/** The scope a scroll runs in: a the scrolling logic. */
class x0_2(@JvmField val a: Logic) {
    /**
     * a the scrollable state, b its overscroll effect (null: none), g the source of the latest scroll,
     * h the scroll body (takes a packed delta, returns what it consumed), j_3 the scroll that h performs.
     */
    class Logic(@JvmField val a: Scrollable, @JvmField val b: Overscroll?, @JvmField val h: (Long) -> Long) {
        @JvmField
        var g = 0

        @JvmField
        val j_3: (Long) -> Long = { delta -> z0_2.a(this, h, delta, g) }
    }

    /** d whether it can scroll forward, c whether it can scroll backward. */
    interface Scrollable {
        fun d(): Boolean

        fun c(): Boolean
    }

    /** c applies the effect around a scroll of delta from source, done by performScroll. */
    interface Overscroll {
        fun c(delta: Long, source: Int, performScroll: (Long) -> Long): Long
    }
}
