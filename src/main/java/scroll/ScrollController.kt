package scroll

import androidx.compose.foundation.ScrollState

/** A scrolling screen's scroll position. */
class ScrollController(@JvmField val scrollState: Position) {
    /** The scroll state read as its current offset in pixels. */
    class Position(private val state: ScrollState) {
        fun currentOffset(): Float = state.value.toFloat()
    }
}
