package host

import android.view.View
import kotlin.coroutines.Continuation
import toolbar.FloatingToolbar

/** A view that shows a floating toolbar until the caller is cancelled. */
interface ViewHost {
    val view: View

    fun show(toolbar: FloatingToolbar, continuation: Continuation<Any?>): Any?
}
