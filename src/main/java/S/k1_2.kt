/*
 * Shows a Material3 Slider over a value range, with custom thumb and track content. Both arrive as
 * untyped ComposableLambda objects and are called by hand with the current composer.
 */
package S

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import V.t_2

/** Sliders: a a slider over [range] drawn with the given [thumb] and [track]; enabled unless told. */
object k1_2 {
    /**
     * A null interactionSource is replaced by one kept with remember, so the same source survives
     * recomposition instead of being made again each time.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        colors: SliderColors,
        interactionSource: MutableInteractionSource?,
        thumb: Any,
        track: Any,
        range: ClosedFloatingPointRange<Float>,
        composer: t_2,
        changed: Int,
    ) = composer.e {
        // The thumb and track lambdas get the slider's argument, the current composer and changed
        // flags of 0. They must be ComposableLambda instances, or the cast throws.
        Slider(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = true,
            valueRange = range,
            colors = colors,
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            thumb = { (thumb as ComposableLambda).invoke(it, currentComposer, 0) },
            track = { (track as ComposableLambda).invoke(it, currentComposer, 0) },
        )
    }
}
