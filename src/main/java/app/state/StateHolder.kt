package app.state

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.StateFlow

/** Gives a recomposer's current state as [state]. */
class StateHolder(private val recomposer: Recomposer) {
    val state: StateFlow<Recomposer.State>
        get() = recomposer.currentState
}
