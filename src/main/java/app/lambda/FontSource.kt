package app.lambda

/** Takes each value of a loading state. */
interface FontSource {
    fun onValue(value: Any?)
}
