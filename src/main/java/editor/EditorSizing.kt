package editor

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object EditorSizing {
    /** The size of one line of empty text in [style]: width in the high 32 bits, height in the low. */
    fun minimumSize(style: TextStyle, density: Density, fontResolver: FontFamily.Resolver): Long {
        val size = TextMeasurer(fontResolver, density, LayoutDirection.Ltr).measure("", style).size
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
}
