package app.gestures

import androidx.compose.ui.geometry.Rect

/** The bounds to bring into view, in the child's own coordinates; null when there are none. */
fun interface BoundsProvider {
    fun bounds(): Rect?
}
