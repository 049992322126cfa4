package z3

/** The animation tasks still loading, a by cache key; b tells whether none is. */
object c_2 {
    @JvmField
    val a = HashMap<String, m_2>()

    @JvmField
    @Volatile
    var b = true

    /** The task cache is no longer idle. */
    @JvmStatic
    fun c() {
        b = false
    }
}
