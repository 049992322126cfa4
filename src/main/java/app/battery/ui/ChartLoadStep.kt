package app.battery.ui

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** A chart load that failed is logged and shows an empty chart. */
class ChartLoadStep(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        Log.e("ChargingActivityVM", "Error loading chart data", error)
        collector.emit(emptyList<Any?>())
    }
}
