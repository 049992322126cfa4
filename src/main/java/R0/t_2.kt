package R0

/** A half-open range of text positions [b, c). */
class t_2(@JvmField val b: Int, @JvmField val c: Int)
