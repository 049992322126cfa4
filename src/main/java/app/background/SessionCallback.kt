package app.background

/** Receives the values a gesture session reports. */
fun interface SessionCallback {
    fun onValue(value: Any?)
}
