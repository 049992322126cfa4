package v

/** Shared markers of the sparse containers: c fills a removed slot. */
object p_2 {
    @JvmField
    val c: Any = Any()
}
