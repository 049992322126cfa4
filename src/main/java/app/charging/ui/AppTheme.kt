/*
 * Wraps content in MaterialTheme, choosing the default light or dark scheme from the ThemeMode
 * setting.
 */
package app.charging.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import app.battery2.ThemeMode

/**
 * The app's Material theme: light, dark, or whatever the system uses.
 */
@Composable
fun AppTheme(appTheme: ThemeMode, content: @Composable () -> Unit) {
    val dark = when (appTheme) {
        // SYSTEM follows the device's dark-theme setting and recomposes when that setting changes.
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
    }
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme(), content = content)
}
