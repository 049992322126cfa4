package j4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The start-up work of a's view model, launched in its scope; it has none to do. */
class o_2(
    @JvmField val a: v_2,
    @JvmField val b: Continuation<*>?,
    @JvmField val c: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
