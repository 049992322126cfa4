package app.viewport

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.TraversableNode

/** The node that asks its nearest [ViewportParent] ancestor to bring it into view. */
class ViewportRequester : Modifier.Node(), TraversableNode, CompositionLocalConsumerModifierNode {
    override val traverseKey: Any get() = TRAVERSAL_KEY

    companion object {
        const val TRAVERSAL_KEY = "app.viewport.ViewportParent"
    }
}
