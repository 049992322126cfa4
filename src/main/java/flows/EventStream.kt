package flows

import concurrency.Tasks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow collected by a body that passes its own continuation. */
class EventStream(private val flow: Flow<Any?>) {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        Tasks.call(continuation) { flow.collect(collector) }
}
