package S

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.ui.graphics.Color
import V.t_2

/** Slider colours: b the thumb, active track and inactive track colours, packed. */
object e1_2 {
    @JvmStatic
    fun b(thumb: Long, activeTrack: Long, inactiveTrack: Long, composer: t_2): SliderColors = composer.e {
        SliderDefaults.colors(
            thumbColor = Color(thumb.toULong()),
            activeTrackColor = Color(activeTrack.toULong()),
            inactiveTrackColor = Color(inactiveTrack.toULong()),
        )
    }
}
