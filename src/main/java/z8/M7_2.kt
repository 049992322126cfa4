package z8

/** A top-level state: its div and id. */
class M7_2(@JvmField val a: q0_2, @JvmField val b: Long)
