package ui

import kotlinx.coroutines.flow.FlowCollector

/** Passes each value of a wrapped flow on to [downstream]; [mode] tells the wrapping flows apart. */
class FlowCollectorWrapper(@JvmField val downstream: FlowCollector<Any?>, @JvmField val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
