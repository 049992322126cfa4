package n0

/** An offset as its packed long a: x's float bits in the high half, y's in the low half. */
class a_2(@JvmField val a: Long)
