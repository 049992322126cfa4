package app.background

import androidx.compose.foundation.MutatorMutex
import java.util.concurrent.CancellationException

/** A gesture run under a [MutatorMutex]: its flags and the [tracker] told when it ends. */
class GestureSession(val tracker: Tracker) {
    @JvmField var isActive = false
    @JvmField var isPending = false
    val mutex = MutatorMutex()

    /** Told when the gesture finishes normally, and always when it ends. */
    interface Tracker {
        fun finish()

        fun end(cause: CancellationException?)
    }
}
