package app.font

import androidx.compose.ui.text.font.FontWeight

/**
 * A font weight (Compose's FontWeight scale, 1 to 1000) as typeface synthesis compares it.
 */
data class FontStyle(val weight: Int) : Comparable<FontStyle> {

    override fun compareTo(other: FontStyle): Int = weight.compareTo(other.weight)

    companion object {
        /**
         * From this weight up a typeface counts as bold (Compose's Android bold threshold, W600).
         */
        val BoldThreshold = FontStyle(FontWeight.SemiBold.weight)
    }
}
