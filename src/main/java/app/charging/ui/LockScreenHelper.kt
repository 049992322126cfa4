package app.charging.ui

import android.app.Activity

/** Lock-screen window settings (API 27+). */
object LockScreenHelper {
    @JvmStatic
    fun showWhenLocked(activity: Activity) {
        activity.setShowWhenLocked(true)
    }

    @JvmStatic
    fun turnScreenOn(activity: Activity) {
        activity.setTurnScreenOn(true)
    }
}
