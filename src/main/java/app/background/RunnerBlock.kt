package app.background

import kotlinx.coroutines.CoroutineScope
import runtime.DriverBody
import runtime.DriverClock

/** Runs a composition driver's loop with its frame clock. */
class RunnerBlock(
    private val body: DriverBody,
    private val clock: DriverClock,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = body.run(scope, clock)
}
