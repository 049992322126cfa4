package app.state

import androidx.compose.runtime.MutableState

/** Closes what a Boolean state shows: kind 12 is the overview tutorial's close button. */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
