package animation

/** The transition a seekable state drives. */
interface TransitionHost {
    fun updateTarget(target: Any?)

    fun setPlayTimeNanos(playTimeNanos: Long)
}
