package app.motion

/** The values an anchored state can settle at, each with its position. */
class AnchorSet(val positions: Map<Any?, Float>) {
    fun hasAnchorFor(value: Any?): Boolean = positions.containsKey(value)
}
