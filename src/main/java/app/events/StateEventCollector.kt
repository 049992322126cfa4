/*
 * Turns a stream of interactions into pressed, hovered and focused flags on an indication node:
 * each event moves one of three counters shared with the caller, a flag is on while its counter is
 * above zero, and the node redraws only when a flag changes.
 */
package app.events

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.indication.IndicationNode
import kotlin.jvm.internal.u_2

/**
 * Counts the presses, hovers and focuses in progress (kind 3, the one in use) and redraws
 * [node] when any of them starts or ends.
 */
class StateEventCollector(
    private val pressCount: u_2,
    private val hoverCount: u_2,
    private val focusCount: u_2,
    private val node: IndicationNode,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Release and Cancel both end a press; any other interaction leaves all three counters as
        // they are.
        when (value) {
            is PressInteraction.Press -> pressCount.b++
            is PressInteraction.Release, is PressInteraction.Cancel -> pressCount.b--
            is HoverInteraction.Enter -> hoverCount.b++
            is HoverInteraction.Exit -> hoverCount.b--
            is FocusInteraction.Focus -> focusCount.b++
            is FocusInteraction.Unfocus -> focusCount.b--
        }
        // Counting lets overlapping events nest: Press, Press, Release leaves the count at 1, so
        // pressed stays true.
        val pressed = pressCount.b > 0
        val hovered = hoverCount.b > 0
        val focused = focusCount.b > 0
        if (node.isPressed != pressed || node.isHovered != hovered || node.isFocused != focused) {
            node.isPressed = pressed
            node.isHovered = hovered
            node.isFocused = focused
            node.invalidateDraw()
        }
    }
}
