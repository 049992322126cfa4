package app.text.font

import app.font.FontSpec

/** A font family given as its list of fonts. */
class FontListFamily(val fonts: List<FontSpec>)
