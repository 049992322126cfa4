package charging

import androidx.compose.runtime.Stable

/**
 * Where the animation sits on the screen; the default keeps it in place.
 */
@Stable
class AnimationPosition
