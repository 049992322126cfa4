package compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A Compose mutable text state, as Java code holds it. */
class StateValue(initial: String) : MutableState<String> by mutableStateOf(initial)
