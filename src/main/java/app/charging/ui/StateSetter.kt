/*
 * Writes a value it receives into a MutableState, with the kind choosing the conversion. Kinds 0,
 * 2, 4, 5 and 6 store a Boolean. Kind 1 stores filtered digit text. Kinds 3, 7 and 8 store the
 * window y position from LayoutCoordinates. Other kinds store the value unchanged. A value of the
 * wrong type throws a ClassCastException.
 */
package app.charging.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

class StateSetter(
    state: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The unchecked cast lets any value be stored, so the caller must pair each kind with a state
     * of the matching type.
     */
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> state.value = value as Boolean
            1 -> {
                val input = value as String
                // Only accept up to five characters, all of them digits.
                if (input.length <= 5 && input.all { Character.isDigit(it.code) }) state.value = input
            }
            2 -> state.value = value as Boolean
            // positionInWindow() gives pixel offsets relative to the window, and only the Float y
            // is kept.
            3 -> state.value = (value as LayoutCoordinates).positionInWindow().y
            4 -> state.value = value as Boolean
            5 -> state.value = value as Boolean
            6 -> state.value = value as Boolean
            7 -> state.value = (value as LayoutCoordinates).positionInWindow().y
            8 -> state.value = (value as LayoutCoordinates).positionInWindow().y
            else -> state.value = value
        }
    }
}
