package runtime

import kotlinx.coroutines.CoroutineScope

/** The work loop a composition driver runs with its frame clock. */
interface DriverBody {
    suspend fun run(scope: CoroutineScope, clock: DriverClock)
}
