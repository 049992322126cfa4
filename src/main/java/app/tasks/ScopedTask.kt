package app.tasks

import app.billing.BillingManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Work run in a scope. Kind 6 hands queried purchases to the billing manager, kind 9 sends a
 * flow's values to a producer, kind 10 runs a block.
 */
class ScopedTask private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, second)

    constructor(block: Any?, completion: Continuation<*>?, kind: Int) : this(kind, block, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> (first as BillingManager).onPurchasesQueried(second as List<*>)
            9 -> (first as Flow<Any?>).collect { (second as ProducerScope<Any?>).send(it) }
            else -> (first as suspend CoroutineScope.() -> Any?).invoke(scope)
        }
    }
}
