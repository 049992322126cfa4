package R0

import androidx.compose.ui.text.AnnotatedString

/** An annotation on a range of text: item, start, end and tag. */
typealias g_2 = AnnotatedString.Range<*>

fun g_2(item: Any, start: Int, end: Int, tag: String) = AnnotatedString.Range(item, start, end, tag)
