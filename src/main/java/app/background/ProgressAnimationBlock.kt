/*
 * A per-frame animation callback that stores each frame's value in the transition state's
 * progress. Velocity, scope, target and kind are never read.
 */
package app.background

import app.motion.TransitionState
import app.target.TransitionTarget
import kotlinx.coroutines.CoroutineScope

/** Each animation frame writes its value into the transition's progress. */
class ProgressAnimationBlock(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val state: TransitionState,
    @Suppress("UNUSED_PARAMETER") target: TransitionTarget,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        state.progress.floatValue = value
    }
}
