/*
 * Carries playback settings for an animation: background, position, scale mode, speed and looping,
 * which is on by default.
 */
package charging

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
data class AnimationConfig(
    val backgroundColor: Color,
    val position: AnimationPosition = AnimationPosition(),
    val scaleMode: AnimationContentScale = AnimationContentScale.FIT,
    val speed: Float,
    val loop: Boolean = true
) {
    /**
     * Written by hand, so any new constructor field must be added here too.
     */
    override fun toString(): String =
        "AnimationConfig2(backgroundColor=$backgroundColor, position=$position, scaleMode=$scaleMode, speed=$speed, loop=$loop)"
}
