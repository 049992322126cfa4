package F1

import androidx.core.view.WindowInsetsCompat

/** Window insets as a view receives them; the system-window sides read as b, d, c and a. */
class E0_2(@JvmField val insets: WindowInsetsCompat) {
    @JvmField
    val a = State(insets)

    fun b(): Int = insets.systemWindowInsetLeft
    fun d(): Int = insets.systemWindowInsetTop
    fun c(): Int = insets.systemWindowInsetRight
    fun a(): Int = insets.systemWindowInsetBottom

    /** The same insets with the system-window sides replaced. */
    fun f(left: Int, top: Int, right: Int, bottom: Int) = E0_2(insets.replaceSystemWindowInsets(left, top, right, bottom))

    /** o tells whether the insets are already consumed. */
    class State(private val insets: WindowInsetsCompat) {
        fun o(): Boolean = insets.isConsumed
    }
}
