package c1

/** Which line height is trimmed, a: 1 first line top, 16 last line bottom, 17 both, 0 none. */
class h_2(@JvmField val a: Int)
