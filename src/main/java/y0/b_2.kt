package y0

import android.view.KeyEvent

/** A key event as Compose hands it over: a the Android event. */
class b_2(@JvmField val a: KeyEvent)
