package j6

/** A cache of the given size. */
class c_2(@JvmField val a: Int)
