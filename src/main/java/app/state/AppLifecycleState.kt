package app.state

/** Whether the next screen change should pass without the full-screen step (set while one runs). */
object AppLifecycleState {
    @JvmField
    var isActive = false
}
