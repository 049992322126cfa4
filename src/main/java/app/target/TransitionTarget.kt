package app.target

/** A state a transition animates towards. */
data class TransitionTarget(val state: Any?)
