package app.text.font

/** A cached font load; a null [value] records that the font could not be loaded. */
class CacheValue(val value: Any?)
