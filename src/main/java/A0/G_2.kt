package A0

import android.view.MotionEvent

/** Filters touch events for a view inside Compose: [a] is the handler that receives them. */
class G_2 {
    @JvmField
    var a: ((MotionEvent) -> Boolean)? = null
}
