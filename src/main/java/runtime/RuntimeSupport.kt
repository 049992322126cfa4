package runtime

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import concurrency.Tasks
import flows.EventStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object RuntimeSupport {
    /** The values [read] gives, each time the states it reads change. */
    fun observe(read: () -> Any?): EventStream = EventStream(snapshotFlow(read))

    fun frameClock(context: CoroutineContext): FrameClock = FrameClock(checkNotNull(context[MonotonicFrameClock]))

    /** Runs a callback on the next frame. */
    class FrameClock(private val clock: MonotonicFrameClock) {
        fun withFrame(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? =
            Tasks.call(continuation) { clock.withFrameNanos(onFrame) }
    }
}
