package app.motion

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs a block while holding a mutex. */
object MutexRunner {
    suspend fun run(mutex: Mutex, block: suspend () -> Any?): Any? = mutex.withLock { block() }
}
