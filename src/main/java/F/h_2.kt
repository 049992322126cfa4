package F

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Lazy grid spans: h one cell per item. */
object h_2 {
    @JvmField
    val h: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(1) }
}
