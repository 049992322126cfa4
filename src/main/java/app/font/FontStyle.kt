package app.font

import androidx.compose.ui.text.font.FontWeight

/**
 * A font weight (Compose's FontWeight scale, 1 to 1000) as typeface synthesis compares it.
 */
data class FontStyle(val weight: Int) : Comparable<FontStyle> {
    val value: Int
        get() = weight

    override fun compareTo(other: FontStyle): Int = weight.compareTo(other.weight)

    companion object {
        /**
         * From this weight up a typeface counts as bold (Compose's Android bold threshold, W600).
         */
        val BoldThreshold = FontStyle(FontWeight.SemiBold.weight)

        /** Below this weight (W400) font matching prefers lighter fonts first. */
        val lowerThreshold = FontStyle(FontWeight.Normal.weight)

        /** Above this weight (W500) font matching prefers heavier fonts first. */
        val upperThreshold = FontStyle(FontWeight.Medium.weight)
    }
}
