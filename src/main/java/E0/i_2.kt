package E0

import androidx.compose.ui.layout.ContentScale

/** How an image fills its bounds: a cropped to fill, b fitted inside. */
object i_2 {
    @JvmField
    val a: ContentScale = ContentScale.Crop

    @JvmField
    val b: ContentScale = ContentScale.Fit
}
