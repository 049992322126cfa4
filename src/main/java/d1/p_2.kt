package d1

/** The unit of a text size: a is its type bits (0 unspecified, 1 shl 32 sp, 2 shl 32 em). */
class p_2(@JvmField val a: Long)
