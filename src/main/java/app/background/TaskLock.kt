package app.background

import concurrency.Tasks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

/** A coroutine mutex taken by bodies that pass their own continuation. */
class TaskLock {
    private val mutex = Mutex()

    fun lock(continuation: Continuation<Any?>): Any? = Tasks.call(continuation) { mutex.lock() }

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
