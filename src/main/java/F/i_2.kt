package F

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** A lazy grid's content as the merged bodies add to it: c its item runs. */
class i_2(scope: LazyGridScope) {
    @JvmField
    val c = Intervals(scope)

    class Intervals(private val scope: LazyGridScope) {
        /** Adds [count] items of [interval]. */
        fun b(count: Int, interval: g_2) {
            scope.items(count, span = { interval.span(this, it) }, contentType = { interval.type(it) }) { index ->
                (interval.item as ComposableLambda).invoke(this, index, currentComposer, 0)
            }
        }
    }
}
