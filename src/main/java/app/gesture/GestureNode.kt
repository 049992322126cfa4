package app.gesture

/** A node that waits for and handles its pointer gestures until cancelled. */
abstract class GestureNode {
    abstract suspend fun awaitGestures()

    companion object {
        @JvmStatic
        suspend fun awaitGestures(node: GestureNode) = node.awaitGestures()
    }
}
