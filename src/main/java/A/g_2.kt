/*
 * Forwards animation scales from a state flow to scale's b, with one call of i for each value
 * received.
 */
package A

import H0.D0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Applies each animation scale [flow] gives to [scale]. */
class g_2(
    private val flow: StateFlow<Float>,
    private val scale: D0_2,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A StateFlow never completes, so this call suspends until the coroutine is cancelled, and
        // the current value arrives first.
        flow.collect { scale.b.i(it) }
    }
}
