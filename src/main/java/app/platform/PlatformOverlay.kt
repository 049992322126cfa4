package app.platform

/** An overlay that follows the values of a shared flow. */
interface PlatformOverlay {
    fun onValue(value: Any?)
}
