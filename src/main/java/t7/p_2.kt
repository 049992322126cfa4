package t7

import android.content.Context
import android.widget.FrameLayout

/** The view a div tree is shown in; bindingContext is what its children are bound with. */
abstract class p_2(context: Context) : FrameLayout(context), V6.E_2 {
    abstract val bindingContext: Any
}
