package app.runtime

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.StateFlow

/** A view's recomposer, with its state as a flow. */
class CompositionHost(private val recomposer: Recomposer) {
    val state: StateFlow<Recomposer.State> get() = recomposer.currentState
}
