package app.paint

import androidx.compose.ui.graphics.Path

/** New empty paths. */
object Paths {
    @JvmStatic
    fun create(): Path = Path()
}
