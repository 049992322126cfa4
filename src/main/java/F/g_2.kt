package F

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** One run of lazy grid items: the span of each, its content type by index, and the item body (scope, index). */
class g_2(
    @JvmField val span: LazyGridItemSpanScope.(Int) -> GridItemSpan,
    @JvmField val type: ha.c_2,
    @JvmField val item: Any,
)
