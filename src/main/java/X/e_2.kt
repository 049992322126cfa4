package X

import androidx.compose.foundation.interaction.Interaction

/** A value held with another; j hands it an interaction to emit. */
interface e_2 {
    fun j(interaction: Interaction)
}
