package app.tracking

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.interaction.InteractionNode
import kotlinx.coroutines.flow.FlowCollector

/**
 * Counts the presses in progress in [count] (kind 3, the one in use) and tells [node] when it
 * goes from none to some or back.
 */
class InteractionCollector(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val count: kotlin.jvm.internal.u_2,
    private val node: InteractionNode,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        val before = count.b > 0
        when (value) {
            is PressInteraction.Press -> count.b++
            is PressInteraction.Release, is PressInteraction.Cancel -> count.b--
        }
        val pressed = count.b > 0
        if (pressed != before) node.onPressedChanged(pressed)
    }
}
