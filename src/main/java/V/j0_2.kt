package V

import androidx.compose.runtime.mutableFloatStateOf

/** A float state: h reads it, i writes it. */
class j0_2(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    fun h(): Float = state.floatValue

    fun i(value: Float) {
        state.floatValue = value
    }
}
