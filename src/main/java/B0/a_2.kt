package B0

/** One velocity sample: the value at a time (ms). */
class a_2(@JvmField val a: Long, @JvmField val b: Float)
