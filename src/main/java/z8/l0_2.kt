package z8

/** A state div. */
class l0_2(@JvmField val c: Vh) : q0_2()
