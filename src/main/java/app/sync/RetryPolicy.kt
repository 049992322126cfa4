package app.sync

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The catch step of a view model's flow: logs the failure and emits null in place of a value. */
class RetryPolicy<T>(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<T?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T?>, error: Throwable) {
        Log.e("RetryPolicy", "Flow failed (kind $kind)", error)
        collector.emit(null)
    }
}
