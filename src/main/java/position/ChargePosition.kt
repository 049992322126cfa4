package position

import androidx.compose.runtime.Stable

/**
 * Where an animation places its charge text.
 */
@Stable
class ChargePosition
