package runtime

import androidx.compose.runtime.MutableState

/** A snapshot state that can be written. */
typealias MutableValue = MutableState<Any?>
