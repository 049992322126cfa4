package input

import gesture.GestureState

/** The state that a host's input loops share with its gesture loops. */
interface InputState : GestureState
