package app.charging.ui

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.ComposeTree

@RunWith(RobolectricTestRunner::class)
class ChargingOverviewTest {
    private fun start(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.setContent { ChargingOverview() }
        ComposeTree.idle()
        return activity
    }

    @Test
    fun bottomBarOpensTheChargingEffectTab() {
        val activity = start()
        assertTrue(ComposeTree.texts(activity).contains("Level"))
        ComposeTree.click(activity, "Charging effect")
        val effect = ComposeTree.texts(activity)
        assertFalse(effect.toString(), effect.contains("Level"))
    }

    @Test
    fun bottomBarOpensTheSettingsTab() {
        val activity = start()
        ComposeTree.click(activity, "Settings")
        val settings = ComposeTree.texts(activity)
        assertTrue(settings.toString(), settings.containsAll(listOf("Alarms", "Charging alarm", "Mode")))
    }
}
