package runtime

/** A composition driver's states, from shut down to having work pending. */
enum class DriverState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork,
}
