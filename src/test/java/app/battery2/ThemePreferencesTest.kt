/*
 * Checks how ThemePreferences maps the stored theme_mode string to a ThemeMode, by writing the raw
 * value into the theme_prefs file and reading it back through a new ThemePreferences.
 */
package app.battery2

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemePreferencesTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun stored(value: String?): ThemeMode {
        val prefs = context.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE)
        // commit writes synchronously, so the read on the next line sees the value; a null removes
        // the key to model a preference that was never set.
        prefs.edit().apply { if (value == null) remove("theme_mode") else putString("theme_mode", value) }.commit()
        return ThemePreferences(context).readThemeMode()
    }

    @Test
    fun missingGivesSystemUnknownGivesLight() {
        assertEquals(ThemeMode.SYSTEM, stored(null))
        assertEquals(ThemeMode.DARK, stored("DARK"))
        // Matching is case sensitive: lowercase dark falls back to LIGHT, while a missing key
        // gives SYSTEM.
        assertEquals(ThemeMode.LIGHT, stored("dark"))
    }
}
