/*
 * Renders the battery widget composables under Robolectric and reads back their text, then pins
 * the default widget configs and the string values of two enums. Level inputs outside 0 to 100 are
 * expected to be clamped before they are shown.
 */
package app.battery.widget

import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.ComposeTree

@RunWith(RobolectricTestRunner::class)
class BatteryWidgetsTest {
    /** With system animations off the looping Lottie cells hold still, so the looper can go idle. */
    @Before
    fun animationsOff() {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @Test
    fun stylesShowTheClampedLevel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                renderCell(135, Modifier.size(120.dp), false)
                reactorCore(-5, Modifier.size(120.dp))
                neonPulse(Modifier.size(120.dp), 42)
                renderLiquidCell(50, Modifier.size(120.dp))
            }
        }
        ComposeTree.idle()

        val texts = ComposeTree.texts(activity)
        // 135 is shown as 100% and −5 as 0%, while 42 passes through unchanged.
        listOf("100%", "0%", "42%").forEach { assertTrue("$it in $texts", texts.contains(it)) }
        // Exactly three texts, so the liquid cell adds no distinct text of its own.
        assertEquals(3, texts.size)
    }

    @Test
    fun configsAndEnumsKeepTheirFixedValues() {
        // A config hashes like a data class: its fields folded by 31, in declaration order.
        fun fold(vararg f: Float) = f.drop(1).fold(f[0].hashCode()) { acc, v -> acc * 31 + v.hashCode() }
        assertEquals(LiteBarConfig(), LiteBarConfig())
        // The first field's hash seeds the fold and each later one is folded in, so the expected
        // hash fixes both the default values and their order.
        assertEquals(fold(1.75f, 74f, 24.286f, 80f, 9.925f, 3.957f, 15.714f), LiteBarConfig().hashCode())
        assertEquals(PowerBricksConfig(), PowerBricksConfig())
        assertEquals(fold(1.6030928f, 14.148f, 72.165f, 13.402f, 8.682f, 1.286f, 15.434f), PowerBricksConfig().hashCode())

        // Entries come back in declaration order, so these lists also pin each enum's order.
        assertEquals(listOf("left", "middle", "right"), Position.getEntries().map { (it as Position).value })
        assertEquals(listOf("red", "orange", "green"), SignalColor.getEntries().map { (it as SignalColor).value })
    }
}
