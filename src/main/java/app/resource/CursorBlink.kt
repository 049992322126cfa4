package app.resource

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** A text cursor's blink: its alpha, 1 shown and 0 hidden. */
class CursorBlink {
    val alpha = Alpha()
    /** The running blink loop, replaced when the cursor restarts it. */
    val currentJob = AtomicReference<Job?>(null)

    class Alpha {
        var value by mutableFloatStateOf(0f)
            private set

        fun update(alpha: Float) {
            value = alpha
        }
    }
}
