package S

/** A slider thumb's drawing: b the slider's offsets. */
class W0_2(@JvmField val b: T.m_2.Offsets)
