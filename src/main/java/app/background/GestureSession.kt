package app.background

import androidx.compose.foundation.MutatorMutex
import concurrency.Tasks
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/** A gesture run under a [MutatorMutex]: its flags and the [tracker] told when it ends. */
class GestureSession(val tracker: Tracker) {
    @JvmField var isActive = false
    @JvmField var isPending = false
    val mutex = MutatorMutex()
    var activeHandle: Any? = null

    /** Runs [start] under the mutex, then [end] however it ended. */
    fun perform(start: suspend () -> Unit, end: suspend () -> Unit, continuation: Continuation<Any?>): Any? =
        Tasks.call(continuation) {
            try {
                mutex.mutate { start() }
            } finally {
                end()
            }
        }

    /** Told when the gesture finishes normally, and always when it ends. */
    interface Tracker {
        fun finish()

        fun end(cause: CancellationException?)
    }
}
