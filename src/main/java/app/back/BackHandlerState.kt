package app.back

/** Whether a back handler currently takes back gestures. */
class BackHandlerState(@JvmField var isEnabled: Boolean = true)
