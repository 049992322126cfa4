package c1

/** The direction text runs in at a position. */
typealias j = androidx.compose.ui.text.style.ResolvedTextDirection
