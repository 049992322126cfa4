package app.collections

/** Receives each value passed on. */
fun interface ValueCallback {
    fun onValue(value: Any?)
}
