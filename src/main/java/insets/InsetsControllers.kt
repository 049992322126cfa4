package insets

import android.view.WindowInsetsController

/** Window insets controller settings. */
object InsetsControllers {
    /** Hidden system bars come back for a moment on a swipe from the edge. */
    @JvmStatic
    fun configure(controller: WindowInsetsController) {
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
