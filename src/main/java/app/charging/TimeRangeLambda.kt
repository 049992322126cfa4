/*
 * Logs a time-range change, then emits whatever TaskContinuation produces for that range and the
 * owner's repository.
 */
package app.charging

import android.util.Log
import app.background.TaskContinuation
import kotlinx.coroutines.flow.flow
import charging.TimeRange
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TimeRangeLambda(private val owner: ChargingActivityViewModel) {
    suspend fun invoke(collector: FlowCollector<Any?>, timeRange: TimeRange) {
        Log.d("ChargingActivityVM", "Time range changed to: $timeRange")
        val repository = owner.repository
        val task = TaskContinuation(timeRange, repository, 6)
        // emitAll suspends until the inner flow completes, and under transformLatest a newer range
        // cancels it.
        collector.emitAll(flow { task(this) })
    }
}
