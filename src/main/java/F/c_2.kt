package F

/** A grid item's span: a how many slots it takes. */
class c_2(@JvmField val a: Long)
