package preview

import android.app.Activity
import android.os.Build
import android.view.WindowManager

/** Window settings of a screen shown as a preview. */
object PreviewHelper {
    /** A preview neither shows over the lock screen nor turns the screen on. */
    @JvmStatic
    fun apply(activity: Activity) {
        if (Build.VERSION.SDK_INT >= 27) {
            activity.setShowWhenLocked(false)
            activity.setTurnScreenOn(false)
        } else {
            activity.window.clearFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }
}
