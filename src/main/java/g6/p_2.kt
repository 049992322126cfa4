package g6

/** A decoder of one image format. */
class p_2(@JvmField val a: Int)
