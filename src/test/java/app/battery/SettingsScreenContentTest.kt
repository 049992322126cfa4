/*
 * Tests the settings screen standalone and inside MainActivity. It checks alarm summaries and the
 * version text. It checks that the support and rating rows reach the messaging SDK, whose calls
 * list records each one in order. It checks that choosing Dark darkens the main screen at once and
 * again after a restart on a light system.
 */
package app.battery

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import app.battery2.BatteryState
import app.battery2.ThemeMode
import com.calvetec.batteryrepairlife.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import sdk.MessagingSdk
import testutil.ComposeTree

@RunWith(RobolectricTestRunner::class)
class SettingsScreenContentTest {
    private val sdk = MessagingSdk.getInstance()

    /**
     * The SDK instance is shared between tests, so its recorded calls are emptied before each one
     * to keep the order checks exact.
     */
    @Before
    fun clearCalls() = sdk.calls.clear()

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun showsAlarmSummaryAndVersionAndOpensOffering() {
        val activity = activity()
        // valueLimit 79.9 is expected as 79%, cut off rather than rounded; temperature 37 with
        // unit 1 is expected as 99°F, as 37 °C is 98.6 °F, rounded.
        val content = SettingsScreenContent(
            isCompact = false, context = activity, windowPadding = PaddingValues(),
            showValue = true, valueLimit = 79.9f, onValueChange = {},
            showSecondValue = true, secondValue = 20f, onSecondChange = {},
            showTemperature = true, unit = 1, temperature = 37f, onTemperatureChange = {},
            batteryState = BatteryState(50, 300, 4000, 2, 0, 3), onResetClick = {},
            valueState = mutableStateOf(ThemeMode.SYSTEM), isDarkTheme = false,
        )
        activity.setContent { content(PaddingValues()) }
        ComposeTree.idle()

        val texts = ComposeTree.texts(activity)
        listOf("Charging alarm", "79%", "Low battery alarm", "20%", "Temperature alarm", "99°F", "Version 1.5.3")
            .forEach { assertTrue("$it in $texts", texts.contains(it)) }

        // One tap on Upgrade must record exactly one offering call and nothing else.
        ComposeTree.click(activity, "Upgrade")
        assertEquals(listOf("offering:settings_screen_batter"), sdk.calls)
    }

    @Test
    fun rateAndSupportRowsCallTheSdk() {
        val activity = activity()
        // Each action is built and run once, in order, and the recorded calls must match one for
        // one in that order.
        ScreenNavigationAction(activity, 10)()
        ScreenNavigationAction(activity, 11)()
        ScreenNavigationAction(activity, 15)()
        assertEquals(
            listOf("rate", "support:support@example.com,vip-support@example.com", "offering:settings_screen_appbar"),
            sdk.calls,
        )
    }

    @Test
    fun settingsTabSupportRowsReachTheSdk() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ComposeTree.idle()
        // The Settings tab is opened and laid out before any click, so its rows are in the
        // semantics tree.
        ComposeTree.click(activity, "Settings")
        ComposeTree.layout(activity)
        // Five rows are clicked in order; each must add exactly one call, with the privacy
        // settings row recording a consent call.
        listOf("Rate the app", "Contact support", "Privacy settings", "Privacy policy", "Terms of use").forEach { ComposeTree.click(activity, it) }
        assertEquals(listOf("rate", "support:support@example.com,vip-support@example.com", "consent", "privacy", "link"), sdk.calls)
    }

    @Test
    fun choosingDarkTurnsTheMainScreenDarkAtOnceAndAfterARestart() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeTree.layout(controller.get())
        // Before any choice the label is not light, so the screen starts on the light theme.
        assertFalse(overviewLabelIsLight(controller.get()))
        ComposeTree.click(controller.get(), "Settings")
        ComposeTree.layout(controller.get())
        ComposeTree.click(controller.get(), "Mode")
        // The mode choice opens in a dialog with its own window, so its nodes are searched from
        // that dialog's decor view, not from the activity.
        ComposeTree.click(ComposeTree.nodes(ShadowDialog.getLatestDialog().window!!.decorView), "Dark")
        ComposeTree.layout(controller.get())
        assertTrue(overviewLabelIsLight(controller.get()))
        controller.destroy()
        // A new process on a light system: AppCompat's night mode is back to the system's.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // notnight gives the restarted activity a light configuration, so only the saved Dark
        // choice can make the label light again.
        RuntimeEnvironment.setQualifiers("notnight")
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeTree.layout(restarted.get())
        assertTrue(overviewLabelIsLight(restarted.get()))
    }

    /** Whether the bottom bar's "Overview" label is drawn light, as on a dark theme. */
    private fun overviewLabelIsLight(activity: MainActivity): Boolean {
        val results = mutableListOf<TextLayoutResult>()
        // last takes the final node whose texts are exactly Overview, which is expected to be the
        // bottom bar label.
        ComposeTree.nodes(activity).last { ComposeTree.texts(it) == listOf("Overview") }
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        // The colour is read from the label's text layout; luminance above 0.5 counts as light,
        // for example white at 1.0 against black at 0.
        return results.single().layoutInput.style.color.luminance() > 0.5f
    }
}
