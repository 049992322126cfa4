/*
 * A flow-completion callback that sets a shared Boolean flag when the watched flow finishes.
 */
package app.signals

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Kind 2: marks [collected] once the flow it watches completes. */
class MarkCollectedTask(
    private val collected: Ref.BooleanRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    /**
     * The flag is set whether cause is null or a failure, and nothing is emitted to the collector.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        collected.element = true
    }
}
