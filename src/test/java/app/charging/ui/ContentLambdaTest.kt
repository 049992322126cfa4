/*
 * Renders the theme card from ContentLambda inside AppTheme and checks that it lists the three
 * modes and reports a clicked mode through its callback.
 */
package app.charging.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.battery2.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.ComposeTree

@RunWith(RobolectricTestRunner::class)
class ContentLambdaTest {
    @Test
    fun themeCardListsModesAndReportsTheChosenOne() {
        // Records every mode passed to the callback, so the test can check that one click gives
        // exactly one DARK.
        val chosen = mutableListOf<ThemeMode>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(ThemeMode.SYSTEM) {
                // The lambda is invoked by hand inside the composition, with SYSTEM as the current
                // mode.
                ContentLambda({}, ThemeMode.SYSTEM, { mode: ThemeMode -> chosen += mode }, 3)
                    .invoke(null, V.t_2(currentComposer), 0)
            }
        }
        ComposeTree.idle()

        val texts = ComposeTree.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Theme", "System default", "Light", "Dark")))
        // Clicking Dark must report DARK once, although the mode passed in stays SYSTEM.
        ComposeTree.click(activity, "Dark")
        assertEquals(listOf(ThemeMode.DARK), chosen)
    }
}
