package app.graphics

import androidx.compose.foundation.interaction.Interaction

/** A drawn layer that follows the interactions of its source. */
interface LayerState {
    fun onInteraction(interaction: Interaction)
}
