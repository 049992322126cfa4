package app.cursor

/** Holds a text field's node, or null. */
interface NodeHolder {
    val node: Node?

    /** The node's layout and style sources. */
    interface Node : app.node.NodeLocals.Node {
        val sourceLayout: Any?
        val sourceStyle: Any?
    }
}
