package runtime

import androidx.compose.runtime.mutableIntStateOf

/** An Int snapshot state written through [setIntValue]. */
class MutableIntValue(initial: Int) {
    private val state = mutableIntStateOf(initial)

    fun setIntValue(value: Int) {
        state.intValue = value
    }
}
