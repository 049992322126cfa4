package app.material

import androidx.compose.ui.geometry.Offset

/** A pressable: press, release (or cancel) and tap. */
interface PressState {
    fun onPress(offset: Offset)

    fun onRelease(released: Boolean)

    fun onTap(offset: Offset)
}
