package state

/** Whether a check passed. */
interface CheckState {
    var enabled: Boolean
}
