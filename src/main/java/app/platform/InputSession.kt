package app.platform

import app.textinput.InputRequest
import java.util.concurrent.atomic.AtomicReference

/** A text input session on the platform's input [service]. */
class InputSession(val service: Service) {
    /** The platform input and the request it is serving, if any. */
    class Service(val platform: Platform) {
        val pendingRequest = AtomicReference<InputRequest?>(null)
    }

    /** The platform's text input: started and ended around a session. */
    interface Platform {
        fun begin()

        fun end()
    }
}
