package app.runtime

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** The frame clock of a coroutine context. */
object FrameClocks {
    fun frameClockOf(context: CoroutineContext) = FrameClock(checkNotNull(context[MonotonicFrameClock]))

    /** Runs a callback on the next frame. */
    class FrameClock(private val clock: MonotonicFrameClock) {
        suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
    }
}
