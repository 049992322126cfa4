package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

object GlobalTaskScope {
    /** The scope of work that outlives every screen. */
    @OptIn(DelicateCoroutinesApi::class)
    val instance: CoroutineScope = GlobalScope
}
