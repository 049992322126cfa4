package app.nav

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** Receives each movement of a drag gesture. */
fun interface DragHandler {
    fun onDrag(change: PointerInputChange, dragAmount: Offset)
}
