package app.textinput

import app.platform.InputSession

/** A text input request: the service it was made on and the platform input serving it. */
class InputRequest(
    val service: InputSession.Service,
    val platform: InputSession.Platform,
)
