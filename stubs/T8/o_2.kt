// Stand-in for the PremiumHelper SDK's start-up work of a screen (com.zipoapps, served by no registry
// here): nothing is fetched, so it has none to do.
package T8

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class o_2(
    @JvmField val a: y_2,
    @JvmField val b: Continuation<*>?,
    @JvmField val c: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
