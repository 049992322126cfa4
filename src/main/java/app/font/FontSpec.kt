package app.font

/**
 * A font as typeface synthesis sees it: the weight and style (0 upright, 1 italic) the font
 * file itself has.
 */
interface FontSpec {
    val weight: FontStyle
    val style: Int
}
