package Y0

/** A locale of text. */
typealias a_2 = androidx.compose.ui.text.intl.Locale
