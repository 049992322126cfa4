package listeners

/** Told of a state's changes. */
interface StateListener
