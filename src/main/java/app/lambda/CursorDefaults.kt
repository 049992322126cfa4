package app.lambda

import androidx.compose.ui.unit.dp

object CursorDefaults {
    /** The text cursor's stroke width. */
    val thickness = 2.dp
}
