package F1

import android.view.View
import androidx.core.view.ViewCompat

/** Passing insets to a view: j lets the view apply them itself, b dispatches them down its tree, q follows their animations. */
object V_2 {
    @JvmStatic
    fun j(view: View, insets: E0_2) = E0_2(ViewCompat.onApplyWindowInsets(view, insets.insets))

    @JvmStatic
    fun b(view: View, insets: E0_2) = E0_2(ViewCompat.dispatchApplyWindowInsets(view, insets.insets))

    /** Sets the callback that follows the view's insets animations. */
    @JvmStatic
    fun q(view: View, callback: androidx.core.view.WindowInsetsAnimationCompat.Callback?) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback)
    }
}
