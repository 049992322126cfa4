/*
 * Wraps a MutableIntState so callers read and write it through plain Int calls.
 */
package app.state

import androidx.compose.runtime.MutableIntState

/** An observable Int state. */
class IntStateHolder(private val state: MutableIntState) {
    fun getIntValue(): Int = state.intValue

    fun setIntValue(value: Int) {
        state.intValue = value
    }
}
