package state

import androidx.compose.runtime.State

/** Typed reads of Compose state values for Java callers. */
object StateReaders {
    @JvmStatic
    fun readBoolean(state: State<*>): Boolean = state.value as Boolean
}
