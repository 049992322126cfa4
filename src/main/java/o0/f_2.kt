package o0

/** A bitmap image. */
typealias f_2 = androidx.compose.ui.graphics.ImageBitmap
