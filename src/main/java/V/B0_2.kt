package V

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * A recomposer's frame clock: t its state, d why it closed, b the lock; t() hands out the awaiter
 * of the next frame, if one waits.
 */
class B0_2 {
    @JvmField val b = Any()
    @JvmField val t = MutableStateFlow(Recomposer.State.Inactive)
    @JvmField var d: Throwable? = null
    @JvmField var a: Continuation<Unit>? = null

    fun t(): Continuation<Unit>? {
        val waiter = a
        a = null
        return waiter
    }
}
