/*
 * Stores and reads the chosen ThemeMode by its enum name in a private SharedPreferences file.
 */
package app.battery2

import android.content.Context

/**
 * Theme preferences
 */
class ThemePreferences(context: Context) {
    private val prefs = context.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE)
    private val themeKey = "theme_mode"

    fun readThemeMode(): ThemeMode {
        val saved = prefs.getString(themeKey, ThemeMode.SYSTEM.name) ?: ThemeMode.SYSTEM.name
        // A missing key yields SYSTEM, but a stored name matching no entry falls back to LIGHT.
        return ThemeMode.entries.firstOrNull { it.name == saved } ?: ThemeMode.LIGHT
    }

    fun saveThemeMode(mode: ThemeMode) = prefs.edit().putString(themeKey, mode.name).apply()
}
