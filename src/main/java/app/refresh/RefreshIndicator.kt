/*
 * Groups a pull-to-refresh indicator's offset, which starts at 0 and moves by relative animated
 * steps, with a visibility flag that starts true.
 */
package app.refresh

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A pull-to-refresh indicator: its animated offset and whether it shows. */
class RefreshIndicator {
    val offsetAnimator = OffsetAnimator()
    val visibility = Visibility()

    class OffsetAnimator {
        private val animatable = Animatable(0f)

        val offset: Float get() = animatable.value

        // Animates from the current value to it plus delta, so a delta of 20 at offset 10 targets
        // 30.
        suspend fun animateBy(delta: Float) {
            animatable.animateTo(animatable.value + delta)
        }
    }

    class Visibility {
        val state: MutableState<Boolean> = mutableStateOf(true)
    }
}
