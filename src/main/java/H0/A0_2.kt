package H0

/**
 * An input session for request a, with f its end: c the lock, e whether it is disposed, d weak
 * references to the input connections (W0.n_2) it handed out.
 */
class A0_2(@JvmField val a: N.v_2, @JvmField val f: A7.A_2) {
    @JvmField
    val c = Any()

    @JvmField
    var e = false

    @JvmField
    val d = Refs()

    /** A growable array: b the content, d how many are used, g empties it. */
    class Refs {
        @JvmField
        var b = arrayOfNulls<Any?>(16)

        @JvmField
        var d = 0

        fun g() {
            b.fill(null, 0, d)
            d = 0
        }
    }
}
