package battery.screen

import kotlinx.coroutines.flow.MutableStateFlow

/** Listeners and whether any are registered. */
interface ListenerRegistry {
    val listeners: MutableList<Any?>
    val hasListeners: HasListeners

    fun addListener(listener: Any?)

    /** Whether any listener is registered, set by compare-and-set. */
    class HasListeners(val flow: MutableStateFlow<Boolean>) {
        fun updateState(expected: Any?, value: Boolean): Boolean =
            if (expected == null) { flow.value = value; true } else flow.compareAndSet(expected as Boolean, value)
    }
}
