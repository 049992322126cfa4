package concurrency

import app.input.BackgroundTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Coroutine calls for bodies that pass their own continuation. */
object Tasks {
    /** Launches [block] in [scope]; a null context or start means the default. */
    fun start(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend (CoroutineScope) -> Unit,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** Runs [block] on [context] and resumes [continuation] with what it returns. */
    fun switchContext(context: CoroutineContext, block: BackgroundTask, continuation: Continuation<Any?>): Any? =
        call(continuation) { withContext(context) { block.run(this) } }

    fun sleep(millis: Long, continuation: Continuation<Any?>): Any? = call(continuation) { delay(millis) }

    fun jobOf(context: CoroutineContext): Job = context.job

    /** Runs [block] in a child scope that waits for its children. */
    fun scoped(block: suspend (CoroutineScope) -> Any?, continuation: Continuation<Any?>): Any? =
        call(continuation) { coroutineScope { block(this) } }

    /** Starts [block] with [continuation]: its result, or COROUTINE_SUSPENDED. */
    fun call(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation)
}
