package scheduling

/** Provides a value built from one provider; kind picks which. */
class SingleFactory(private val source: Any?, private val kind: Int)
