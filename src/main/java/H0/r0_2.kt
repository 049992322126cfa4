package H0

import androidx.compose.ui.platform.SoftwareKeyboardController

/** The software keyboard: b shows it. */
class r0_2(private val controller: SoftwareKeyboardController) {
    fun b() = controller.show()
}
