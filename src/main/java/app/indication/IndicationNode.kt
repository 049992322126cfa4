package app.indication

import androidx.compose.foundation.interaction.InteractionSource

/** Draws a press, hover and focus indication for its interaction source, redrawn when one changes. */
abstract class IndicationNode(val interactionSource: InteractionSource) {
    var isPressed = false
    var isHovered = false
    var isFocused = false

    abstract fun invalidateDraw()
}
