package app.lambda

import app.geometry.Rect

/** A text field's focus and its laid-out text, if any yet. */
interface TextFieldState {
    fun hasFocus(): Boolean

    fun layoutResult(): LayoutHolder?

    interface LayoutHolder {
        val result: Layout
    }

    interface Layout {
        fun cursorRect(offset: Int): Rect
    }
}
