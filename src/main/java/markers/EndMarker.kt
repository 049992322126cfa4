package markers

/** Marks the missing neighbour at either end of an ordered set. */
object EndMarker {
    val NONE: Any = this
}
