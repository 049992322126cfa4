/*
 * Renders InfoContent with fixed readings in an AppCompat activity. It checks that the chosen
 * values reach the screen, and that tapping the design capacity cell sets the dialog state it was
 * handed.
 */
package app.battery

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import app.battery2.ChargingData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.ComposeTree

@RunWith(RobolectricTestRunner::class)
class InfoContentTest {
    @Test
    fun showsReadingsAndTheCapacityCellOpensItsDialog() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, because an AppCompat activity needs an AppCompat theme
        // when it is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val dialog = mutableStateOf(false)
        val content = InfoContent(
            chargeLimit = 40, onChargeLimitChange = {}, bottomPadding = PaddingValues(), context = activity,
            screenOffEnabled = 0, alwaysOnDisplayEnabled = 0, nightModeEnabled = 0, chargingRateMah = ChargingData(500, 4000, 2.0),
            servicesEnabled = 73, showRestartFromConfigDialog = dialog, restartFromConfigResult = "1 h 5 min",
            batteryConfig = null, thermalCoolingEnabled = 2, restartRequired = 300,
        )
        activity.setContent { content(PaddingValues()) }
        ComposeTree.idle()
        val texts = ComposeTree.texts(activity)
        // 1 h 5 min is restartFromConfigResult passed through as given; each string must appear
        // among the texts, and the message lists the string and every text found.
        listOf("Charge cycles", "73", "1 h 5 min", "USB", "Design capacity", "40 mAh")
            .forEach { assertTrue("$it in $texts", texts.contains(it)) }

        // The content only sets the state it was given, so the test reads that state rather than
        // looking for a dialog window.
        ComposeTree.click(activity, "Design capacity")
        assertTrue(dialog.value)
    }
}
