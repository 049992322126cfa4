@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package R0

/** A URL on a range of text. */
typealias S_2 = androidx.compose.ui.text.UrlAnnotation
