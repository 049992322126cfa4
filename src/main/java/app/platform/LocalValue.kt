package app.platform

import androidx.compose.runtime.State

/** A composition local's value, as a state. */
interface LocalValue {
    val state: State<Any?>
}
