package app.observer

import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected result to [observer]. */
class ObserverCollector(private val observer: StateObserver) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = observer.accept(value)
}
