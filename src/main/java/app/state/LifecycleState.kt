package app.state

/** Where a closable resource stands. */
enum class LifecycleState {
    Running,
    ShutDown,
}
