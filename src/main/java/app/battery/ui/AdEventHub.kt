package app.battery.ui

import kotlinx.coroutines.flow.MutableSharedFlow

/** Where ad events are sent to their listeners. */
class AdEventHub {
    val events = MutableSharedFlow<AdEvent>()
}
