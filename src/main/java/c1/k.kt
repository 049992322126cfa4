package c1

/** A text alignment, a: 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end. */
class k(@JvmField val a: Int)
