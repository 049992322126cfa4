package app.state

import androidx.compose.runtime.MutableState

/** An observable state whose value is set from outside. */
class MutableStateHolder(private val state: MutableState<Any?>) {
    fun setValue(value: Any?) {
        state.value = value
    }
}
