package L

import android.view.KeyEvent

/** Key codes: i says whether the event is for the key code. */
object O_2 {
    @JvmStatic
    fun i(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode
}
