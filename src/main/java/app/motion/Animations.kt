/*
 * Wraps Compose's tween spec and float animation for callers that pass no starting velocity.
 */
package app.motion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween

/** Compose's float animation and tween spec. */
object Animations {
    fun tween(durationMillis: Int): AnimationSpec<Float> = tween<Float>(durationMillis)

    /**
     * Starts at velocity 0, and block receives each value and velocity.
     */
    suspend fun animate(from: Float, to: Float, spec: AnimationSpec<Float>, block: (Float, Float) -> Unit) =
        animate(from, to, 0f, spec, block)
}
