package app.text.font

import app.font.FontSpec

/** The cache key of a loaded font. */
data class CacheKey(val font: FontSpec)
