package app.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The state of an edited text as an input method sees it: the text and its selection.
 */
class TextState(private val value: TextFieldValue) {
    val content: AnnotatedString
        get() = value.annotatedString

    val selection: TextRange
        get() = value.selection
}
