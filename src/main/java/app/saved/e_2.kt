package app.saved

/** The registry's restorer for state saved under the older key layout. */
class e_2(@JvmField val a: C2.b_2)
