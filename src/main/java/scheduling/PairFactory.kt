package scheduling

/** Provides a value built from two providers; kind picks which. */
class PairFactory(private val first: Any?, private val second: Any?, private val kind: Int)
