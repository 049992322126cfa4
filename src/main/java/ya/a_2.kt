package ya

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object a_2 {
    /** How many thread-context elements [context] holds. */
    fun l(context: CoroutineContext): Int =
        context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }
}
