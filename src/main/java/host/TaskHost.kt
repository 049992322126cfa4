package host

import gesture.GestureState

/** Runs the gesture loops that gesture tasks name by number. */
fun interface TaskHost {
    suspend fun runGesture(state: GestureState, variant: Int)
}
