package app.battery2

import android.content.Context
import android.content.SharedPreferences

/**
 * Manages preferences for the charging animation feature.
 */
class ChargingAnimationPrefs(context: Context) {
    /**
     * Changing this file name leaves previously saved values behind in the old file.
     */
    val prefs: SharedPreferences = context.getSharedPreferences(
        "charging_animation_prefs",
        Context.MODE_PRIVATE
    )

    /** Records that the first session of the main screen has ended. */
    fun setFirstSessionComplete(complete: Boolean) {
        prefs.edit().putBoolean("first_session_complete", complete).apply()
    }

    /** Whether a first session of the main screen has ended (the overview's coach marks show until then). */
    fun isFirstSessionComplete(): Boolean = prefs.getBoolean("first_session_complete", false)
}
