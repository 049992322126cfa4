package S

import androidx.compose.material3.ColorScheme

/** The theme's colour scheme [a], with P the navigation bar item colours built from it once. */
class w_2(@JvmField val a: ColorScheme) {
    @JvmField
    var P: v0_2? = null
}
