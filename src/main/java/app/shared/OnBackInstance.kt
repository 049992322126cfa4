package app.shared

import kotlinx.coroutines.channels.Channel

/** One predictive back gesture: its progress events arrive on [channel]. */
class OnBackInstance {
    val channel = Channel<Any?>(Channel.BUFFERED)
}
