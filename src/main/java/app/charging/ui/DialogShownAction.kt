package app.charging.ui

import androidx.compose.runtime.MutableState

/** Click action on a dialog's shown-state: kind 6 opens the dialog, any other kind closes it. */
class DialogShownAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 6
    }
}
