package pathnodes

import androidx.compose.ui.graphics.vector.PathNode

/** The close node of a path. */
object Close {
    @JvmField
    val instance = PathNode.Close
}
