package editor

import androidx.compose.ui.geometry.Rect

/** A text field's laid-out text: its input text and the cursor box at an offset. */
interface LayoutHolder {
    val result: Result

    interface Result {
        val input: Input

        fun cursorBounds(offset: Int): Rect
    }

    interface Input {
        val text: Text
    }

    interface Text {
        val content: CharSequence
    }
}
