/*
 * Drives the settings screens end to end under Robolectric. Each test seeds settings row 1,
 * composes SettingsScreenFactory with a screen kind in a bare AppCompatActivity, acts through
 * Compose semantics actions, and polls the database until the written value appears. Every read
 * goes through await, which lets Compose settle before each poll. Dialog nodes are searched in the
 * dialog's own window because they are not in the activity's tree. Setup resets the shared SDK
 * call list, and teardown closes the app's database after the activity has finished.
 */
package app.battery.screens

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import app.charging.ChargeLimitViewModel
import com.calvetec.batteryrepairlife.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sdk.MessagingSdk
import testutil.ComposeTree
import testutil.Db

@RunWith(RobolectricTestRunner::class)
class SettingsScreenFactoryTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val sdk = MessagingSdk.getInstance()
    private lateinit var activity: AppCompatActivity

    @Before
    fun storeSettings() {
        sdk.calls.clear()
        // INSERT OR REPLACE gives row 1 the same start in every test: charging alarm on at 85,
        // low-battery alarm off at 15, and temperature alarm on at 45 with unit 0. The tests' 85%,
        // 45°C and 15f expectations come from these values.
        Db.exec(
            app.database,
            "INSERT OR REPLACE INTO settings (id, chargingAlarmEnabled, chargingAlarmValue, batteryLowAlarmEnabled, batteryLowAlarmValue, " +
                "temperatureAlarmEnabled, temperatureAlarmValue, temperatureUnit, batteryStyle) VALUES (1, 1, 85, 0, 15, 1, 45, 0, 0)",
        )
    }

    @After
    fun close() {
        // The activity finishes and the main looper is drained before the database is closed, so
        // work posted during teardown runs while the database is still open.
        activity.finish()
        shadowOf(Looper.getMainLooper()).idle()
        app.database.close()
    }

    private fun open(kind: Int) {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity = controller.setup().get()
        activity.setContent { SettingsScreenFactory(PaddingValues(), rememberNavController(), kind) }
    }

    /**
     * Each poll idles Compose first, so a read sees the effects of the last action. The wait ends
     * when the read equals expected.
     */
    private fun <T> await(expected: T, read: () -> T): T = Db.await(read = { ComposeTree.idle(); read() }) { it == expected }

    private fun shows(text: String) = await(true) { ComposeTree.texts(activity).contains(text) }

    /**
     * single() requires exactly one matching row. Callers cast value columns to INTEGER because
     * results are read as longs.
     */
    private fun column(name: String) = Db.longs(app.database, "SELECT $name FROM settings WHERE id = 1").single()

    private fun node(predicate: (SemanticsNode) -> Boolean) = ComposeTree.nodes(activity).first(predicate)

    private fun toggle(description: String) {
        // Matches only toggleable nodes whose content description contains the text, then fires
        // their OnClick action directly rather than a touch.
        node { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ComposeTree.idle()
    }

    /** Waits until the screen's view model holds the stored settings. */
    private fun loaded() = await(15f) {
        // Reads the activity-scoped ChargeLimitViewModel through the app's factory. 15 is the
        // seeded low-battery value, so reaching it means the stored row was loaded before any
        // toggle.
        ViewModelProvider(activity, app.viewModelFactory)[ChargeLimitViewModel::class.java].chargeLimit.value.batteryLowAlarmValue
    }

    private fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /** The nodes of the dialog shown last, merged. */
    private fun dialogNodes(): List<SemanticsNode> {
        // A dialog has its own window, so its Compose root is found from the latest dialog's decor
        // view. With no dialog yet the list is empty, and an awaiting caller simply polls again.
        val root = ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) } ?: return emptyList()
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach { walk(it) } }
        walk(root.semanticsOwner.rootSemanticsNode)
        return out
    }

    private fun grantNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @Test
    fun chargingAlarmShowsStoredLevelAndWritesStepsAndSwitch() {
        open(4)
        assertTrue(shows("85%"))
        ComposeTree.click(activity, "+5")
        // The +5 step takes the seeded 85 to 90, and the enabled flag keeps its seeded 1.
        assertEquals(90L, await(90L) { column("CAST(chargingAlarmValue AS INTEGER)") })
        assertEquals(1L, column("chargingAlarmEnabled"))
        assertTrue(shows("90%"))

        // Turning the switch off clears only the enabled flag and keeps the stepped value 90.
        toggle("Charging alarm")
        assertEquals(0L, await(0L) { column("chargingAlarmEnabled") })
        assertEquals(90L, column("CAST(chargingAlarmValue AS INTEGER)"))
    }

    @Test
    fun lowBatteryAlarmTurnsOnWithPermissionAndMarksAHappyMoment() {
        grantNotifications()
        open(5)
        loaded()
        toggle("Low battery alarm")
        assertEquals(1L, await(1L) { column("batteryLowAlarmEnabled") })
        assertEquals(15L, column("CAST(batteryLowAlarmValue AS INTEGER)"))
        // Exactly one SDK call, happyMoment, is recorded for the switch turned on with permission.
        assertEquals(listOf("happyMoment"), sdk.calls)
    }

    @Test
    fun turningAnAlarmOnWithoutPermissionAsksForItFirst() {
        open(5)
        loaded()
        toggle("Low battery alarm")
        assertTrue(await(true) { dialogNodes().any { "Allow notifications" in ComposeTree.texts(it) } })
        assertEquals(0L, column("batteryLowAlarmEnabled"))

        dialogNodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Allow" in ComposeTree.texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ComposeTree.idle()
        // Robolectric's activity shadow records the last requestPermissions call. This checks that
        // Allow asked for POST_NOTIFICATIONS alone.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
    }

    @Test
    fun temperatureAlarmSwitchesUnitAndWritesCelsius() {
        open(6)
        assertTrue(shows("45°C"))
        // 45°C is shown as 45 × 9/5 + 32 = 113°F. 131°F is 55°C converted the same way.
        ComposeTree.click(activity, "°F")
        assertTrue(shows("113°F"))
        assertTrue(shows("131°F"))

        // The slider shows Fahrenheit; the stored value stays Celsius.
        node { it.config.getOrNull(SemanticsActions.SetProgress) != null }.config[SemanticsActions.SetProgress].action!!.invoke(122f)
        // 122°F is (122 − 32) × 5/9 = 50°C. ROUND absorbs any fraction left by the conversion
        // before the cast.
        assertEquals(50L, await(50L) { column("CAST(ROUND(temperatureAlarmValue) AS INTEGER)") })
    }

    @Test
    fun settingsTabSummarisesStoredAlarms() {
        open(3)
        assertTrue(shows("85%"))
        assertTrue(shows("45°C"))
    }
}
