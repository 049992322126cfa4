package y0

import android.view.KeyEvent

/** Key events: h0 gives the type of one (2 key down, 1 key up, 0 other). */
object c_2 {
    @JvmStatic
    fun h0(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
