package app.text.font

import app.font.FontStyle

/**
 * A typeface request: the family (a [FontListFamily] or a Compose FontFamily, null for the
 * default), weight, style (1 italic) and the synthesis flags (bit 1 weight, bit 2 style).
 */
data class FontRequestKey(val family: Any?, val weight: FontStyle, val style: Int, val synthesis: Int)
