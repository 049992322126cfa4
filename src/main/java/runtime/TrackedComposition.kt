package runtime

/** A composition that can be marked for recomposing in full. */
interface TrackedComposition {
    fun invalidateAll()
}
