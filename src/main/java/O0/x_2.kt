package O0

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

/** Compose semantics setters: b the content description, d the state description. */
object x_2 {
    @JvmStatic
    fun b(receiver: k, text: String) {
        receiver.contentDescription = text
    }

    @JvmStatic
    fun d(receiver: k, text: String) {
        receiver.stateDescription = text
    }
}
