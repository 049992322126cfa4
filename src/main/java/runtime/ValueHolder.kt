package runtime

import androidx.compose.runtime.State

/** A snapshot state that can be read. */
typealias ValueHolder = State<Any?>
