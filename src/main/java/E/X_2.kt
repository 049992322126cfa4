package E

/** Padding around a screen's content. */
typealias X_2 = androidx.compose.foundation.layout.PaddingValues
