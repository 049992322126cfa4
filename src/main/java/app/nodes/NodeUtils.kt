package app.nodes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

/**
 * Reaches the layout of an attached modifier node through Compose's public node API.
 */
object NodeUtils {

    fun requireLayoutNode(node: DelegatableNode): LayoutNode = LayoutNode(node)

    /**
     * The layout a node belongs to.
     */
    class LayoutNode(node: DelegatableNode) {
        val nodes = NodeChain(node)
    }

    /**
     * The modifier nodes of a layout; the outer coordinator is where the node is placed.
     */
    class NodeChain(private val node: DelegatableNode) {
        val outerCoordinator: Coordinator
            get() = Coordinator(node.requireLayoutCoordinates())
    }

    /**
     * Layout coordinates with positions packed as float bits, x high and y low.
     */
    class Coordinator(val tail: LayoutCoordinates) {

        fun positionToRoot(position: Long): Long {
            val local = Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt()))
            val root = tail.localToRoot(local)
            return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
