package app.graphics

import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect

/** Compose integer rectangles as Android rectangles. */
object RectConverter {
    fun toAndroidRect(rect: IntRect): android.graphics.Rect = rect.toAndroidRect()
}
