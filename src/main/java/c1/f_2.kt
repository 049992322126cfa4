package c1

/** Where a line's text sits in its line height, a: 0 top to 1 bottom. */
class f_2(@JvmField val a: Float)
