package A0

import android.view.MotionEvent

/** Filters touch events for a view inside Compose: [a] is the handler that receives them. */
class PointerInteropFilter {
    @JvmField
    var a: ((MotionEvent) -> Boolean)? = null
}
