package g6

/** A decoder of one image format; c what it was made with. */
class p_2(@JvmField val a: Int, @JvmField val c: Any? = null) {
    /** The queue (a va.e_2) its work waits in. */
    @JvmField
    var d: Any? = null
}
