package editor

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

/** A text field's editor state: its text layout, and detach once input stops. */
interface EditorState {
    val textLayout: TextLayout

    fun detach()

    interface TextLayout {
        val style: TextStyle
        val density: Density
        val fontResolver: FontFamily.Resolver
    }
}
