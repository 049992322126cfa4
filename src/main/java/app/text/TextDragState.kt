package app.text

import androidx.compose.ui.geometry.Offset

/** A text selection being dragged: start, moves and end. */
interface TextDragState {
    fun onStart(offset: Offset)

    fun onDrag(delta: Offset)

    fun onStop()
}
