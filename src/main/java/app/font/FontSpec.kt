package app.font

/**
 * A font as typeface synthesis sees it: the weight the font file itself has.
 */
interface FontSpec {
    val weight: FontStyle
}
