package app.support

import androidx.compose.ui.input.key.Key

/**
 * Compose key codes for Android key events.
 */
object Keys {

    /**
     * The Compose key code (Key.keyCode) of an Android key code.
     */
    fun fromKeyCode(keyCode: Int): Long = Key(keyCode).keyCode
}
