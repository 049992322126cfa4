package factories

/** Provides a value given up front (kind 1), or one derived from another provider (kind 0). */
class InstanceFactory(private val value: Any?, private val kind: Int)
