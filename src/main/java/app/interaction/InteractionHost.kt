package app.interaction

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.Flow

/** A node's stream of interactions. */
interface InteractionHost {
    val interactions: Flow<Interaction>
}
