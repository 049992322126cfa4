/*
 * Renders ChargingOverview in a bare AppCompatActivity and drives it through the semantics tree
 * with the ComposeTree helpers. One test opens the charging effect tab from the bottom bar and
 * toggles its switch to check the stored preference. It then clicks the first grid tile and checks
 * the preview intent. The other test opens the settings tab and looks for its texts.
 */
package app.charging.ui

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.calvetec.batteryrepairlife.ui.activity.ChargingAnimationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.ComposeTree

@RunWith(RobolectricTestRunner::class)
class ChargingOverviewTest {
    private fun start(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because AppCompatActivity needs an AppCompat theme when it
        // is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.setContent { ChargingOverview() }
        // Lets composition and pending work settle before the caller reads the tree.
        ComposeTree.idle()
        return activity
    }

    @Test
    fun bottomBarOpensTheChargingEffectTabWhoseSwitchSavesAndAnimationsPreview() {
        // With system animations off the tiles' looping animations hold still, so the looper can go idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = start()
        // The Level text is on the first tab and absent from the charging effect tab, so it shows
        // which tab is open.
        assertTrue(ComposeTree.texts(activity).contains("Level"))
        ComposeTree.click(activity, "Charging effect")
        val effect = ComposeTree.texts(activity)
        // The texts go into the message, so a failure shows what was on screen.
        assertFalse(effect.toString(), effect.contains("Level"))

        val prefs = activity.getSharedPreferences("charging_animation_prefs", Context.MODE_PRIVATE)
        // Clicks the first clickable node whose toggle is off, the effect switch; that click must
        // save true under charging_animation_enabled.
        onClick(activity) { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        assertTrue(prefs.getBoolean("charging_animation_enabled", false))

        // The first tile of the grid is animation 1.
        onClick(activity) { it.config.getOrNull(SemanticsProperties.Role) == null && it.config.getOrNull(SemanticsProperties.ToggleableState) == null }
        // Robolectric records the activity the tile starts instead of launching it.
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(ChargingAnimationActivity::class.java.name, preview.component?.className)
        assertTrue(preview.getBooleanExtra("is_preview_mode", false))
        assertEquals(1, preview.getIntExtra("animation_id", 0))
    }

    /**
     * Lays out first so the semantics nodes exist, then invokes the OnClick action of the first
     * clickable node matching predicate, then idles so the click's effects are applied.
     */
    private fun onClick(activity: AppCompatActivity, predicate: (SemanticsNode) -> Boolean) {
        ComposeTree.layout(activity)
        ComposeTree.nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && predicate(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ComposeTree.idle()
    }

    @Test
    fun bottomBarOpensTheSettingsTab() {
        val activity = start()
        ComposeTree.click(activity, "Settings")
        // Lays out after the tab switch and before reading texts, as onClick does.
        ComposeTree.layout(activity)
        val settings = ComposeTree.texts(activity)
        assertTrue(settings.toString(), settings.containsAll(listOf("Alarms", "Charging alarm", "Mode")))
    }
}
