package C7

/** One edited item: a and b identify it. */
class q_2(@JvmField val a: Any?, @JvmField val b: Any?)
