package va

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel

/** An unbounded queue (channel): k closes (or, with cancel, cancels) it, n takes the next item (null if none, a va.k once closed). */
class e_2 {
    @JvmField
    val channel = Channel<Any?>(Channel.UNLIMITED)

    fun k(cancel: Boolean, cause: Throwable?) {
        if (cancel) channel.cancel(cause as? CancellationException ?: CancellationException(null, cause)) else channel.close(cause)
    }

    fun n(): Any? {
        val result = channel.tryReceive()
        return when {
            result.isSuccess -> result.getOrNull()
            result.isClosed -> k(result.exceptionOrNull())
            else -> null
        }
    }
}
