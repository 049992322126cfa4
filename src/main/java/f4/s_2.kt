package f4

/** A handle on the value e it was opened for. */
class s_2(@JvmField val e: Any?)
