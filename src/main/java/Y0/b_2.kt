package Y0

/** A list of locales of text. */
typealias b_2 = androidx.compose.ui.text.intl.LocaleList
