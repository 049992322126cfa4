/*
 * Checks ChargingAnimationActivity in its two modes. As a preview it shows the level and an Apply
 * button that stores the chosen animation id, shows a toast and finishes. When shown on charging
 * it has no Apply button, follows later battery broadcasts and finishes when power is
 * disconnected.
 */
package com.calvetec.batteryrepairlife.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import testutil.ComposeTree

@RunWith(RobolectricTestRunner::class)
class ChargingAnimationActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** With system animations off the looping animation holds still, so the looper can go idle. */
    @Before
    fun animationsOff() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    /**
     * The extras use the raw keys level, scale and plugged; the tests pass plugged 1 while
     * charging and 0 when unplugged.
     */
    private fun battery(level: Int, scale: Int, plugged: Int) =
        Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", scale).putExtra("plugged", plugged)

    private fun start(preview: Boolean, animationId: Int): ChargingAnimationActivity {
        val intent = Intent(app, ChargingAnimationActivity::class.java)
            .putExtra("is_preview_mode", preview)
            .putExtra("animation_id", animationId)
        // Idling after setup lets the Compose content settle before its texts are read.
        return Robolectric.buildActivity(ChargingAnimationActivity::class.java, intent).setup().get()
            .also { ComposeTree.idle() }
    }

    @Test
    fun previewShowsLevelAndApplySavesTheAnimation() {
        // Level 45 on a scale of 50 is shown as 45 / 50 = 90%.
        app.sendStickyBroadcast(battery(45, 50, 1))
        val activity = start(preview = true, animationId = 7)
        assertTrue(ComposeTree.texts(activity).toString(), ComposeTree.texts(activity).contains("90%"))
        // The asset for animation 7 must load as a Lottie composition.
        assertNotNull(LottieCompositionFactory.fromAssetSync(activity, "charging/animation_7.json").value)

        // Apply stores the id under selected_animation_id, shows a toast and finishes the
        // activity.
        ComposeTree.click(activity, "Apply")
        val prefs = app.getSharedPreferences("charging_animation_prefs", Context.MODE_PRIVATE)
        assertEquals(7, prefs.getInt("selected_animation_id", 0))
        assertEquals("Animation applied", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)

        // When unplugged, Apply still works, but the toast carries more text after "Animation
        // applied.".
        app.sendStickyBroadcast(battery(45, 50, 0))
        ComposeTree.click(start(preview = true, animationId = 3), "Apply")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Animation applied."))
    }

    @Test
    fun shownOnChargingFollowsTheLevelAndClosesOnUnplug() {
        app.sendStickyBroadcast(battery(40, 100, 1))
        val activity = start(preview = false, animationId = 4)
        assertTrue(ComposeTree.texts(activity).contains("40%"))
        // Outside preview mode, no node reads Apply.
        assertTrue(ComposeTree.texts(activity).none { it == "Apply" })

        // A plain broadcast, not a sticky one, must still move the shown level to 41%.
        app.sendBroadcast(battery(41, 100, 1))
        ComposeTree.idle()
        assertTrue(ComposeTree.texts(activity).toString(), ComposeTree.texts(activity).contains("41%"))
        assertFalse(activity.isFinishing)

        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        ComposeTree.idle()
        assertTrue(activity.isFinishing)
    }
}
