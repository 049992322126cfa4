package app.handles

import androidx.compose.foundation.interaction.Interaction
import app.ripple.RippleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Kind 2: hands each interaction to a ripple, with the scope its animations run in. */
class InteractionCollector(
    private val kind: Int,
    private val rippleState: RippleState,
    private val scope: CoroutineScope,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        rippleState.onInteraction(value, scope)
    }
}
