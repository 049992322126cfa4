/*
 * Runs the handler suspend function once with the latest element it was built with; the other held
 * values are not read.
 */
package B

import kotlinx.coroutines.CoroutineScope

/** Hands the newest element to the [handler] block. */
class m_2(
    private val latest: Any?,
    private val handler: Any?,
    private val second: Any?,
    private val third: Any?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast holds only when handler is a suspend function of one argument, and its result is
     * dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (handler as suspend (Any?) -> Any?)(latest)
    }
}
