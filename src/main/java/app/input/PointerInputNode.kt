package app.input

/**
 * A pointer-input node: runs its legacy handler when one is set, else its event handler.
 */
class PointerInputNode(
    val eventHandler: EventHandler,
    var legacyHandler: (suspend (PointerInputNode) -> Unit)? = null,
) {
    /** Handles the pointer events of the node it is called on. */
    fun interface EventHandler {
        suspend fun PointerInputNode.invoke()
    }
}
