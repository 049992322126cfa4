package B

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import kotlinx.coroutines.channels.Channel

/** A drag node: v receives its drag events while a drag is followed (null otherwise). */
open class M_2 : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField
    var v: Events? = null

    /** The queue of drag events the node's gesture loop reads. */
    class Events {
        val channel = Channel<Any?>(Channel.UNLIMITED)

        fun i(event: Any?) {
            channel.trySend(event)
        }
    }
}
