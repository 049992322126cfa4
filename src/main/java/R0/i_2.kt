/*
 * Builds an AnnotatedString by appending the plain text and then laying each annotation range over
 * it. Every range is sorted by its item's runtime type into the matching builder call, and any
 * other item is treated as a string annotation under the range's tag. A null list gives the text
 * with no annotations.
 */
@file:OptIn(ExperimentalTextApi::class)

package R0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.buildAnnotatedString

/** The text with its annotation ranges, each added as the kind of item it holds. */
fun i_2(annotations: List<AnnotatedString.Range<out Any>>?, text: String): AnnotatedString = buildAnnotatedString {
    // The text goes in first so that each range's start and end point at positions in it.
    append(text)
    // Each range splits into item, start, end and tag. An item of no listed type must be a String,
    // or the cast in the last branch throws.
    annotations?.forEach { (item, start, end, tag) ->
        when (item) {
            is SpanStyle -> addStyle(item, start, end)
            is ParagraphStyle -> addStyle(item, start, end)
            is VerbatimTtsAnnotation -> addTtsAnnotation(item, start, end)
            is UrlAnnotation -> addUrlAnnotation(item, start, end)
            is LinkAnnotation.Url -> addLink(item, start, end)
            is LinkAnnotation.Clickable -> addLink(item, start, end)
            else -> addStringAnnotation(tag, item as String, start, end)
        }
    }
}
