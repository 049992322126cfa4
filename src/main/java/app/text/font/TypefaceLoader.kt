/*
 * Both public builders hand a base typeface to create, which applies the weight and italic in a
 * way that depends on the API level.
 */
package app.text.font

import android.graphics.Typeface
import android.os.Build
import app.font.FontStyle

/** Builds platform typefaces for a weight and a style (1 italic). */
class TypefaceLoader {
    fun createDefault(weight: FontStyle, style: Int): Typeface = create(Typeface.DEFAULT, weight, style)

    /**
     * The family is looked up by name in NORMAL style before the weight and style are applied.
     */
    fun createNamed(family: TypefaceFamily, weight: FontStyle, style: Int): Typeface =
        create(Typeface.create(family.name, Typeface.NORMAL), weight, style)

    private fun create(base: Typeface, weight: FontStyle, style: Int): Typeface =
        if (Build.VERSION.SDK_INT >= 28) {
            // API 28 and up takes the exact numeric weight.
            Typeface.create(base, weight.weight, style == 1)
        } else {
            // Older APIs only know bold or normal, so weights at or above the threshold become
            // bold. With style 1 that gives BOLD_ITALIC.
            val bold = weight >= FontStyle.BoldThreshold
            Typeface.create(base, if (bold && style == 1) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (style == 1) Typeface.ITALIC else Typeface.NORMAL)
        }
}
