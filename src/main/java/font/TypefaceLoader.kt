package font

import android.graphics.Typeface
import androidx.compose.ui.text.font.GenericFontFamily

/** Makes platform typefaces for a weight and style (0 normal, 1 italic). */
interface TypefaceLoader {
    fun createDefault(fontWeight: FontWeight, style: Int): Typeface
    fun createNamed(family: GenericFontFamily, fontWeight: FontWeight, style: Int): Typeface
}
