package app.node

import app.platform.CompositionLocals

object NodeLocals {
    /** The value [local] has at [node]. */
    fun current(node: Node, local: CompositionLocals.Local): Any? = node.current(local)

    /** A node that reads composition locals. */
    interface Node {
        fun current(local: CompositionLocals.Local): Any?
    }
}
