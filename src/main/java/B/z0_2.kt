package B

import androidx.compose.foundation.gestures.Orientation

/** A scrollable node laid out along d. */
class z0_2(@JvmField val d: Orientation) {
    companion object {
        /** Scrolls by delta through the scroll body, recording source as the latest; returns what was consumed. */
        @JvmStatic
        fun a(logic: x0_2.Logic, scroll: (Long) -> Long, delta: Long, source: Int): Long {
            logic.g = source
            return scroll(delta)
        }
    }
}
