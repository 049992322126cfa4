package app.text

import androidx.compose.ui.text.TextRange

/**
 * The ends of a text range.
 */
object TimeSpan {

    fun start(range: TextRange): Int = range.start

    fun end(range: TextRange): Int = range.end
}
