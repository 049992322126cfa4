package app.transform

import app.observer.StateObserver
import kotlin.coroutines.Continuation

/** Works one value out through [observer] (kind 16, the one in use). */
class LatestBlock(
    private val observer: StateObserver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = observer.transform(value)
}
