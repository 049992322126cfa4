package gesture

/** The state that the gesture loops of one host share. */
interface GestureState
