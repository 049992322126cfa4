package E

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/** The window insets of a view for Compose: t counts who reads them, u listens for them while t > 0. */
class m0_2 {
    @JvmField
    var t = 0

    /** The last insets the view received. */
    var insets: WindowInsetsCompat? = null
        private set

    @JvmField
    val u = Listener()

    /** Drops one reader; the last one takes the listener off the view. */
    fun decrement(view: View) {
        t--
        if (t == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
            ViewCompat.setWindowInsetsAnimationCallback(view, null)
            view.removeOnAttachStateChangeListener(u)
        }
    }

    /** Keeps the insets the view receives, asks for them again once it is attached. */
    inner class Listener :
        WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
        OnApplyWindowInsetsListener,
        View.OnAttachStateChangeListener {
        override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            insets = windowInsets
            return windowInsets
        }

        override fun onProgress(
            windowInsets: WindowInsetsCompat,
            runningAnimations: MutableList<WindowInsetsAnimationCompat>,
        ): WindowInsetsCompat {
            insets = windowInsets
            return windowInsets
        }

        override fun onViewAttachedToWindow(view: View) {
            view.requestApplyInsets()
        }

        override fun onViewDetachedFromWindow(view: View) {}
    }
}
