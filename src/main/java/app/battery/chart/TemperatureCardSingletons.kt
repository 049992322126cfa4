package app.battery.chart

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The fixed composable parts of the temperature card: the selected-unit indicators hold nothing of
 * their own, the slider uses the standard thumb and track.
 */
@OptIn(ExperimentalMaterial3Api::class)
object TemperatureCardSingletons {
    val fahrenheitIndicatorContent: @Composable () -> Unit = {}

    val celsiusIndicatorContent: @Composable () -> Unit = {}

    private val thumb: @Composable (SliderState) -> Unit = {
        SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
    }

    private val track: @Composable (SliderState) -> Unit = { SliderDefaults.Track(sliderState = it) }

    // Typed loosely, so callers need no opt-in to the experimental slider state.
    val sliderThumb: Any = thumb

    val sliderTrack: Any = track
}
