package app.battery.ui

import androidx.compose.runtime.Recomposer

/** True once a recomposer is shutting down or shut down. */
class StatePredicate(private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = (state as Recomposer.State) <= Recomposer.State.ShuttingDown
}
