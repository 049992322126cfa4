package R0

/** Text to be read out verbatim. */
typealias T_2 = androidx.compose.ui.text.VerbatimTtsAnnotation
