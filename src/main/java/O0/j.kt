package O0

import androidx.compose.ui.semantics.SemanticsActions

/** Compose semantics actions: b the click. */
object j {
    @JvmField
    val b = SemanticsActions.OnClick
}
