package persistence

/** Provides a value built from three providers; kind picks which. */
class StoreFactory(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int)
