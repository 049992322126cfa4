package R0

/** The styles of a link in its states. */
typealias N_2 = androidx.compose.ui.text.TextLinkStyles
