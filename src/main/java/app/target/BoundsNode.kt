package app.target

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * A modifier node that knows its measured size: width in the high 32 bits, height in the low 32
 * bits.
 */
open class BoundsNode : Modifier.Node(), LayoutAwareModifierNode {
    var size: Long = 0L
        private set

    override fun onRemeasured(size: IntSize) {
        this.size = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
}
