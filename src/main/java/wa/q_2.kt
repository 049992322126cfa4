package wa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** The Flow catch operator: [action] runs on the collector when [upstream] throws. */
fun <T> q_2(upstream: Flow<T>, action: suspend (FlowCollector<T>, Throwable) -> Unit): Flow<T> =
    upstream.catch { action(this, it) }
