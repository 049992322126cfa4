package ta

/** A failed result: b the cause, a whether the failure was handled. */
class s_2(@JvmField val a: Boolean, @JvmField val b: Throwable)
