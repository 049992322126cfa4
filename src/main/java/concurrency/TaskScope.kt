package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope asked for its context. */
interface TaskScope : CoroutineScope {
    fun taskContext(): CoroutineContext = coroutineContext
}
