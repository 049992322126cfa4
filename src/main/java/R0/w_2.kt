package R0

/** A paragraph style. */
typealias w_2 = androidx.compose.ui.text.ParagraphStyle
