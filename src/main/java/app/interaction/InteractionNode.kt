package app.interaction

import androidx.compose.foundation.interaction.InteractionSource

/** A node that follows the presses of its interaction source. */
abstract class InteractionNode(val interactionSource: InteractionSource) {
    abstract fun onPressedChanged(pressed: Boolean)
}
