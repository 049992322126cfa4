package app.input

import androidx.compose.ui.platform.SoftwareKeyboardController

/** The on-screen keyboard a screen can put away. */
class InputController(private val keyboard: SoftwareKeyboardController) {
    fun dismiss() = keyboard.hide()
}
