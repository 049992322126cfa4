package app.startup

import androidx.compose.ui.input.pointer.PointerInputScope

/** What a pointer gesture is handed to: one call per gesture, with the pointer scope. */
interface GestureTarget {
    suspend fun onGesture(scope: PointerInputScope)
}
