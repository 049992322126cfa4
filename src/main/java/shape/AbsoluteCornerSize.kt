package shape

/** A corner size in pixels. */
class AbsoluteCornerSize(@JvmField val size: Int)
