package app.text.font

/** A platform font family known by name (sans-serif, serif, monospace, cursive). */
typealias TypefaceFamily = androidx.compose.ui.text.font.GenericFontFamily
