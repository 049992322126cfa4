package app.actor

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Runs [consumeMessage] on queued messages one at a time; [remainingMessages] counts those not
 * yet handled.
 */
class MessageActor(
    val scope: CoroutineScope,
    val consumeMessage: suspend (Any?) -> Unit,
) {
    val messageQueue = Channel<Any?>(Channel.UNLIMITED)
    val remainingMessages = Counter()

    class Counter {
        val count = AtomicInteger(0)
    }
}
