package sessions

/** Stand-in for Firebase Sessions (not served here): a session event. */
open class SessionEvent
