/*
 * Maps a ThemeMode to AppCompat's night-mode constant and sets it as the process-wide default,
 * which AppCompat applies to its activities.
 */
package app.battery2

import androidx.appcompat.app.AppCompatDelegate

object NightModeUtil {
    fun setDefaultNightMode(mode: ThemeMode) {
        val modeInt = when (mode) {
            ThemeMode.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        }
        AppCompatDelegate.setDefaultNightMode(modeInt)
    }
}
