/*
 * Wraps a float Animatable. The companion's animateTo runs the Animatable's animateTo with the
 * given target and spec through Tasks.call on the caller's continuation, and returns whatever that
 * call returns.
 */
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import concurrency.Tasks
import kotlin.coroutines.Continuation

/** A float animated towards its targets. */
class TweenedValue(val animatable: Animatable<Float, AnimationVector1D>) {
    companion object {
        fun animateTo(
            value: TweenedValue,
            target: Float,
            spec: AnimationSpec<Float>,
            continuation: Continuation<Any?>,
            @Suppress("UNUSED_PARAMETER") defaults: Int,
        ): Any? = Tasks.call(continuation) { value.animatable.animateTo(target, spec) }
    }
}
