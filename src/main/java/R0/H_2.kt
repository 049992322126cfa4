package R0

/** A span style. */
typealias H_2 = androidx.compose.ui.text.SpanStyle
