package A7

import android.content.Context
import android.widget.FrameLayout

/** The layout of a state div: its state path and binding context once bound. */
abstract class I_2(context: Context) : FrameLayout(context) {
    abstract val path: l7.c_2?
    abstract val bindingContext: Any?
}
