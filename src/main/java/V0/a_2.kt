package V0

/** Changes font requests by the user's font weight adjustment a. */
class a_2(@JvmField val a: Int)
