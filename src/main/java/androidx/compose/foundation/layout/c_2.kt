package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    /** Fills the given share of the available width. */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
