package app.node

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs [host]'s work in the scope it is given; kind 0 is the one in use. */
class ScopeTask(
    private val host: ScopeHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.runIn(scope)
}
