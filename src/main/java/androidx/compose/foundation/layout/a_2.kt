package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** Sizes to the width-to-height ratio. */
    @JvmStatic
    fun c(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** Takes the intrinsic height of the content. */
    @JvmStatic
    fun f(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)
}
