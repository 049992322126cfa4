package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    /** Draws with [onDraw], which gets the content draw scope. */
    fun c(modifier: Modifier, onDraw: (Any?) -> Any?): Modifier = modifier.drawWithContent { onDraw(this) }
}
