package app.lazylayout

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.layout.Remeasurement

/** A lazy list's scroll state: the first visible item, its animator and the remeasure hook. */
class LazyScrollState(
    firstVisibleItemIndex: Int = 0,
    firstVisibleItemScrollOffset: Int = 0,
) {
    val scrollPosition = ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset)
    val animator = Animator()
    var remeasurement: Remeasurement? = null

    /** The first visible item's index and offset; a requested position is read on the next measure. */
    class ScrollPosition(index: Int, offset: Int) {
        val indexState: MutableIntState = mutableIntStateOf(index)
        val offsetState: MutableIntState = mutableIntStateOf(offset)
        var lastKnownKey: Any? = null

        fun requestPosition(index: Int, offset: Int) {
            indexState.intValue = index
            offsetState.intValue = offset
        }
    }

    /** The item placement animations, dropped when the list jumps. */
    class Animator {
        private val running = mutableListOf<Any>()

        fun reset() {
            running.clear()
        }
    }
}
