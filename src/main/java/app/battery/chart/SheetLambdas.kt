/*
 * Shared slots for a Material 3 Slider: a 20 dp circle in the theme's thumb colour and a standard
 * track recoloured from appColors.
 */
package app.battery.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.appColors

/** The sheet's shared slider parts: a round thumb and a track in the app's colours. */
@OptIn(ExperimentalMaterial3Api::class)
object SheetLambdas {
    /**
     * The slider state is ignored, so the thumb looks the same while dragging or disabled.
     */
    val sliderThumb: @Composable (SliderState) -> Unit = {
        Box(Modifier.size(20.dp).background(appColors().thumb, CircleShape))
    }

    /**
     * The disabled colours repeat the enabled ones, so a disabled track looks like an enabled one.
     */
    val sliderTrack: @Composable (SliderState) -> Unit = { state ->
        SliderDefaults.Track(
            sliderState = state,
            colors = SliderDefaults.colors(
                activeTrackColor = appColors().trackActive,
                inactiveTrackColor = appColors().muted,
                disabledActiveTrackColor = appColors().trackActive,
                disabledInactiveTrackColor = appColors().muted,
            ),
        )
    }
}
