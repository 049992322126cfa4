/*
 * A coroutine block that brings a table invalidation tracker's triggers in line with the tables it
 * observes, then completes with Unit.
 */
package app.shared

import app.db.TableInvalidationTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 22: syncs a tracker's triggers with its observed tables. */
class SyncTriggersTask(
    private val tracker: TableInvalidationTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument goes unused; Unit is returned once syncTriggers returns.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        tracker.syncTriggers()
        return Unit
    }
}
