package A0

/** One pointer's change: c its position (packed offset), d its uptime in ms; a consumes it. */
class PointerChange(@JvmField val c: Long, @JvmField val d: Long) {
    /** Whether a consumed the change. */
    var isConsumed = false
        private set

    fun a() {
        isConsumed = true
    }
}
