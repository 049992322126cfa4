/*
 * Holds the theme mode, read from ThemePreferences once at construction. themeState is public and
 * mutable, and themeFlow exposes it read-only.
 */
package app.charging

import androidx.lifecycle.ViewModel
import app.battery2.NightModeUtil
import app.battery2.ThemePreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ThemeViewModel(
    val themePreferencesManager: ThemePreferences,
    val darkModeManager: NightModeUtil,
) : ViewModel() {

    val themeState = MutableStateFlow(themePreferencesManager.readThemeMode())
    val themeFlow = themeState.asStateFlow()
}
