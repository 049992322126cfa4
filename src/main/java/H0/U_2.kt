package H0

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** A text input service: c its current session. */
class U_2 {
    @JvmField
    val c = Current()

    /** b the session running now, a its end. */
    class Current {
        @JvmField
        val b = AtomicReference<Any?>()

        @JvmField
        val a = End()
    }

    /** c marks the session ended; done completes then. */
    class End {
        @JvmField
        val done = Job()

        fun c() {
            done.complete()
        }
    }
}
