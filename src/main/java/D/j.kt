package D

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A mutable interaction source, created on its own. */
class j : MutableInteractionSource by MutableInteractionSource()
