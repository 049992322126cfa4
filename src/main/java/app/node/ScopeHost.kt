package app.node

import kotlinx.coroutines.CoroutineScope

/** A node whose work runs inside a coroutine scope of its own. */
fun interface ScopeHost {
    suspend fun runIn(scope: CoroutineScope)
}
