/*
 * Reads a Compose text range's end, which may precede its start.
 */
package measure

import androidx.compose.ui.text.TextRange

object TextRanges {
    fun end(range: TextRange): Int = range.end
}
