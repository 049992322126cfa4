package B

/** A scrollable node: A its orientation, E whether its direction is reversed. */
class Q_2(@JvmField val A: W_2, @JvmField val E: Boolean)
