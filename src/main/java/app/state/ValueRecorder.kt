package app.state

/** Keeps each value handed to it; [values] lists them in order. */
class ValueRecorder {
    val values = mutableListOf<Any?>()

    fun record(value: Any?) {
        values.add(value)
    }
}
