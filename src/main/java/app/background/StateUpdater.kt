package app.background

import androidx.compose.runtime.MutableState

/** Writes the value it is given into [state]. */
class StateUpdater(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
