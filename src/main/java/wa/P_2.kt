/*
 * Drops each flow element equal to the one emitted before it.
 */
package wa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow operators. */
object P_2 {
    @JvmStatic
    fun <T> j(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
