package app.ripple

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope

/** A ripple: the interaction source it follows and what it does on each interaction. */
interface RippleState {
    val interactionSource: InteractionSource

    fun onInteraction(interaction: Interaction, scope: CoroutineScope)
}
