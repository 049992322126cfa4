package listener

/** Receives the events a screen reports to its activity. */
interface ScreenEventListener {
    fun onScreenEvent(event: ScreenEvent?)
}
