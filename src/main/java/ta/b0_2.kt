package ta

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** The scope of work that outlives any screen: b. */
object b0_2 {
    @OptIn(DelicateCoroutinesApi::class)
    @JvmField
    val b: CoroutineScope = GlobalScope
}
