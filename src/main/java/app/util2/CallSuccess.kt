package app.util2

/** A call that succeeded with value. */
class CallSuccess(@JvmField val value: Any?) : CallResult
