package H0

/** A frame clock: c the choreographer it posts to. */
class b0_2(@JvmField val c: Any?)
