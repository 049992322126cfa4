/*
 * Builds float tween specs with the given duration and delay, and falls back to fast-out-slow-in
 * easing when the easing passed is null.
 */
package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object AnimationSpecs {
    /** A tween; a null easing means the default. */
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, @Suppress("UNUSED_PARAMETER") defaults: Int): TweenSpec<Float> =
        tween(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)
}
