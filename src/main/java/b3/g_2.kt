package b3

/** A view of a shared cache. */
class g_2(@JvmField val a: j6.c_2)
