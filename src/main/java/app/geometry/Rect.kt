package app.geometry

/** A rectangle in pixels. */
typealias Rect = androidx.compose.ui.geometry.Rect
