package compose

/** Compose runtime helpers for Java callers. */
object ComposeUtils {
    @JvmStatic
    fun stateOf(value: String): StateValue = StateValue(value)

    /** The changed flags a restarted composable is called with: the runtime's own mapping. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        // Per 3-bit parameter slot: a "same" or "different" bit is kept as the "uncertain" state.
        val low = 0b001_001_001_001_001_001_001_001_001_001_0
        val high = low shl 1
        val lowBits = flags and low
        val highBits = flags and high
        return (flags and (low or high).inv()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }
}
