package app.battery.ui

import androidx.compose.foundation.interaction.Interaction
import app.graphics.LayerState
import app.lambda.FontSource
import app.platform.PlatformOverlay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value to its target: kind 1 a [PlatformOverlay], 2 a [FontSource], 5 a [LayerState].
 */
class CollectorAction(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (target as PlatformOverlay).onValue(value)
            2 -> (target as FontSource).onValue(value)
            else -> (target as LayerState).onInteraction(value as Interaction)
        }
    }
}
