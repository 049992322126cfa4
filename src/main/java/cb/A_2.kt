package cb

/** Byte strings to match, a in the caller's order, with b the trie that finds them. */
class A_2(@JvmField val a: Array<l_2>, @JvmField val b: IntArray)
