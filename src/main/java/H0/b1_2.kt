package H0

import app.report.DiagnosticsTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [flow]; for each value, back in [scopeContext], pairs it with the next element
 * of [other] and emits the transformed pair to [collector].
 */
class b1_2(
    private val flow: Any?,
    private val scopeContext: CoroutineContext,
    private val countOrElement: Any?,
    private val other: ReceiveChannel<Any?>,
    private val collector: Any?,
    private val transform: Any?,
    private val collectJob: CompletableJob,
    private val completion: Any?,
    private val kind: Int,
) : suspend (Unit) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(unit: Unit): Any? {
        (flow as Flow<Any?>).collect { value ->
            xa.b_2.b(scopeContext, Unit, countOrElement) {
                DiagnosticsTask(other, collector as FlowCollector<Any?>, transform as suspend (Any?, Any?) -> Any?, value, collectJob)
                    .invoke(null)
            }
        }
        return Unit
    }
}
