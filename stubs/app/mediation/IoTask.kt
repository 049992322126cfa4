// Stand-in for PremiumHelper's IO coroutine body (com.zipoapps, served by no registry here): runs
// the host's work.
package app.mediation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class IoTask(private val host: IoTaskHost, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.runIo()
    }
}
