package k2

import android.os.Handler

/** A preference list adapter: o rebuilds the list, posted on n. */
interface v_2 {
    val n: Handler
    val o: Runnable
}
