package app.node

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.traverseAncestors

/** Walks a node's ancestors and reads its layout coordinates. */
object NodeTraversal {
    /** The nearest ancestor with traverse key [key], or null. */
    fun findAncestor(node: DelegatableNode, key: Any?): TraversableNode? {
        var found: TraversableNode? = null
        node.traverseAncestors(key) {
            found = it
            false
        }
        return found
    }

    fun requireCoordinator(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()
}
