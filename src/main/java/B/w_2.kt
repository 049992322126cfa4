package B

/** The end of a drag, with its velocity (packed x/y floats). */
class w_2(@JvmField val a: Long)
