package app.gestures

/** Kind 0: the drag was cancelled. Kind 1: asks whether the drag skips the touch slop. */
class DragEventCallback(
    private val controller: DragController,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> controller.onCancel()
        else -> controller.startsImmediately()
    }
}
