package xa

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class b_2 {
    companion object {
        /** Stands for a null element sent through a channel. */
        @JvmField val b = Any()

        /** Runs [block] with [value] in [context]; [countOrElement] is the context's thread-element count. */
        suspend fun b(context: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Unit) -> Any?): Any? =
            withContext(context) { block(value as Unit) }
    }
}
