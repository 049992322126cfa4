package B

/** A drag or scroll delta: a the packed offset. */
class u_2(@JvmField val a: Long)
