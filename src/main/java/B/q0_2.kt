package B

/** The key of a context-menu item: a which item, b its flags. */
class q0_2(@JvmField val a: L.W_2, @JvmField val b: Int)
