package app.pointer

/** A frame callback (kind 1) that runs [action] on the frame. */
class FrameCallback(
    private val action: () -> Unit,
    private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        action()
    }
}
