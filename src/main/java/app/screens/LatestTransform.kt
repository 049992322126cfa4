package app.screens

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The transformLatest step: emits what [block] makes of each value. */
class LatestTransform(
    private val block: suspend (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = collector.emit(block(value))
}
