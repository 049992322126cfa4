package V

import androidx.compose.runtime.MutableState

/** A remembered state as the merged bodies read it: getValue gives the current value. */
class f0_2(@JvmField val state: MutableState<*>) {
    fun getValue(): Any? = state.value
}
