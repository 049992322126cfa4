package concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object TaskDispatchers {
    /** The dispatcher for blocking work. */
    val background: CoroutineDispatcher = Dispatchers.IO
}
