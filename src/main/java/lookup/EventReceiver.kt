package lookup

/** Receives events, each a code with an optional payload. */
interface EventReceiver {
    fun onEvent(code: Int, payload: Any?)
}
