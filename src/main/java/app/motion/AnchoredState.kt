package app.motion

import androidx.compose.runtime.mutableStateOf

/** A state that settles at one of its anchors: the value it heads for and the one it holds. */
class AnchoredState(initialValue: Any?) {
    val targetState = mutableStateOf(initialValue)
    private val current = mutableStateOf(initialValue)

    fun currentValue(): Any? = current.value

    companion object {
        /** Moves [state] to [target] when [anchors] has it. */
        suspend fun animateTo(state: AnchoredState, target: Any?, anchors: AnchorSet) {
            if (!anchors.hasAnchorFor(target)) return
            state.targetState.value = target
            state.current.value = target
        }
    }
}
