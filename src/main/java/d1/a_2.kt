package d1

/** The constraints of one grid item: a its fixed cross-axis size in px. */
class a_2(@JvmField val a: Long)
