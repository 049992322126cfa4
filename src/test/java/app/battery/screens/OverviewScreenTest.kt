/*
 * Drives MainActivity under Robolectric against the app's database and checks what the Compose
 * tree shows: the level and time remaining, the charge chart, header captions that follow the
 * charger, first-session coach marks, the offering buttons' calls into the SDK, the battery style
 * picker, the See all app list and the battery details screen. start prepares the state every test
 * relies on before building the activity: the first-session flag, optional drop rows, the
 * usage-stats permission and a sticky battery broadcast at 57 %.
 */
package app.battery.screens

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.os.BatteryManager
import android.os.Process
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.insights.InsightCatalog
import app.insights.TipDefinition
import com.calvetec.batteryrepairlife.App
import com.calvetec.batteryrepairlife.R
import com.calvetec.batteryrepairlife.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sdk.MessagingSdk
import testutil.ComposeTree
import testutil.Db
import testutil.Db.drop

@RunWith(RobolectricTestRunner::class)
class OverviewScreenTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val now = System.currentTimeMillis()

    /** The main screen at 57 % with Usage Access allowed, after [drops] drops of 10 minutes per percent ending at 50 %. */
    private fun start(drops: Int, firstSession: Boolean = false): MainActivity {
        // first_session_complete is written as the opposite of firstSession, which is what the
        // coach-mark test switches on; commit writes it synchronously, before the activity is
        // built.
        app.getSharedPreferences("charging_animation_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("first_session_complete", !firstSession).commit()
        // Drop i goes from 51 + i to 50 + i and is stamped (i + 1) × 1,000,000 ms ago, so the
        // newest ends at 50; three drops cover 53→50.
        Db.exec(app.database, *Array(drops) { drop(51 + it, 50 + it, now - 1_000_000L * (it + 1), 600_000) })
        // Usage Access is granted for this app's uid through the app-ops shadow.
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // A sticky ACTION_BATTERY_CHANGED at level 57 of scale 100 gives the 57% header; with no
        // status or plug extras the header reads Unplugged.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
        )
        // setup() takes the activity through create, start, resume and becoming visible.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(10) { ComposeTree.idle() }
        return activity
    }

    private fun texts(activity: MainActivity, until: (List<String>) -> Boolean) =
        Db.await(read = { ComposeTree.texts(activity) }, done = until)

    @Test
    fun showsLevelTimeRemainingTipAndChart() {
        val activity = start(drops = 3)
        // The tip shown is whichever id the app stored in its tips preferences, so its title is
        // resolved from that id rather than fixed.
        val tipId = Db.await(read = {
            app.getSharedPreferences("ai_tips_prefs", Context.MODE_PRIVATE).getString("ai_tip_current_id", null)
        }) { it != null }!!
        val tipTitle = app.getString((InsightCatalog.findByName(tipId) as TipDefinition).titleResId)
        // 8h 20m is 500 minutes, 50 steps of the 10 minutes per percent the drops record; 12am and
        // 9pm belong to the day chart, which the WEEK tab replaces.
        val expected = listOf("57%", "Time remaining: 8h 20m", tipTitle, "Charge history", "DAY", "WEEK", "MONTH", "12am", "9pm")
        val shown = texts(activity) { it.containsAll(expected) }
        expected.forEach { assertTrue("$it in $shown", shown.contains(it)) }

        ComposeTree.click(activity, "WEEK")
        // Switching to WEEK removes the day view's hour labels.
        val week = texts(activity) { !it.contains("12am") }
        assertFalse(week.toString(), week.contains("12am"))
    }

    @Test
    fun fewerThanThreeDropsGiveNoTimeRemaining() {
        // Two drops are fewer than the three the estimate needs, so only the level shows.
        val activity = start(drops = 2)
        val shown = texts(activity) { it.contains("57%") }
        assertTrue(shown.toString(), shown.contains("57%"))
        assertFalse(shown.toString(), shown.any { it.startsWith("Time remaining") })
    }

    @Test
    fun headerCaptionFollowsTheCharger() {
        val activity = start(drops = 0)
        // "Unplugged" is the header's caption and the stats card's charging value; "Charging" the card's label.
        assertEquals(2, texts(activity) { it.count { t -> t == "Unplugged" } == 2 }.count { it == "Unplugged" })
        // Adding status CHARGING and plug AC to the sticky broadcast switches the header caption.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC))
        // Now the header caption and the card label both read Charging, and the card's value is no
        // longer Unplugged.
        val plugged = texts(activity) { it.count { t -> t == "Charging" } == 2 }
        assertTrue(plugged.toString(), plugged.count { it == "Charging" } == 2 && "Unplugged" !in plugged)
    }

    @Test
    fun firstSessionCoachMarksStepThroughTheSections() {
        val activity = start(drops = 0, firstSession = true)
        // The four coach marks appear one at a time; Next advances the first three and Done closes
        // the last.
        listOf("Battery level" to "1 of 4", "Top apps" to "2 of 4", "Charging stats" to "3 of 4", "Charge and discharge" to "4 of 4").forEachIndexed { i, (title, step) ->
            val shown = texts(activity) { it.contains(step) }
            assertTrue("$step in $shown", shown.contains(step) && shown.contains(title))
            ComposeTree.click(activity, if (i < 3) "Next" else "Done")
        }
        // After Done no step counter remains and the level is visible again.
        val after = texts(activity) { it.none { t -> t.endsWith("of 4") } }
        assertTrue(after.toString(), after.none { it.endsWith("of 4") } && after.contains("57%"))
    }

    @Test
    fun offeringButtonsHandTheSdkTheirSources() {
        val activity = start(drops = 0)
        val label = app.getString(R.string.upgrade_banner_title)
        // Buttons are clickable nodes whose own or child content description contains the upgrade
        // banner title; exactly two are expected.
        val buttons = Db.await(read = {
            ComposeTree.nodes(activity).filter { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    (listOf(n) + n.children).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
            }
        }) { it.size == 2 }
        // Clearing the SDK's recorded calls first leaves only those made by these two clicks.
        MessagingSdk.getInstance().calls.clear()
        buttons.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        // The top bar's button and the top-apps card's.
        assertEquals(setOf("offering:overview_screen", "offering:app_usage_details"), MessagingSdk.getInstance().calls.toSet())
    }

    @Test
    fun batteryStyleTapStoresTheStyleAndKeepsHistory() {
        val activity = start(drops = 3)
        // Opens the style picker from its labelled entry and returns its options, the nodes that
        // carry both a state description and a click action.
        fun openPicker(): List<SemanticsNode> {
            val label = app.getString(R.string.battery_style_title)
            Db.await(read = { ComposeTree.layout(activity); ComposeTree.texts(activity) }) { label in it }
            ComposeTree.click(activity, label)
            return Db.await(read = {
                ComposeTree.layout(activity)
                ComposeTree.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.StateDescription) != null && it.config.getOrNull(SemanticsActions.OnClick) != null }
            }) { it.size > 1 }
        }
        // Choosing the second option stores style 1.
        openPicker()[1].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1L, Db.await(read = { Db.longs(app.database, "SELECT batteryStyle FROM settings WHERE id = 1").singleOrNull() }) { it == 1L })
        assertEquals("Set successfully", ShadowToast.getTextOfLatestToast())
        // The three drops from start are still there, so changing the style does not clear the
        // history.
        assertEquals(listOf<Long?>(3L), Db.longs(app.database, "SELECT COUNT(*) FROM battery_percentage_drops"))
        // The header card shows the chosen style beside its tile, also once the picker is opened again.
        assertEquals(2, texts(activity) { it.count { t -> t == "Chunky" } == 2 }.count { it == "Chunky" })
        activity.onBackPressedDispatcher.onBackPressed()
        // Reopening the picker marks the same option as Selected.
        assertEquals("Selected", openPicker()[1].config[SemanticsProperties.StateDescription])
    }

    @Test
    fun seeAllListsTheAppsWithTheirShares() {
        // The app list leaves out packages that are not installed, so both are installed here,
        // each with an icon.
        listOf("com.example.maps", "com.example.chat").forEach { name ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name } })
            shadowOf(app.packageManager).setApplicationIcon(name, ColorDrawable(0))
        }
        // One drop an hour ago carries both usage rows; start adds no drops, so its id is 1.
        Db.exec(
            app.database, drop(80, 75, now - 3_600_000),
            "INSERT INTO app_usage_per_drop (dropId, packageName, appName, foregroundTimeMillis, backgroundTimeMillis, categoryMultiplier, batteryScore, percentageShare) " +
                "VALUES (1, 'com.example.maps', 'Maps', 8100000, 0, 1.0, 1.0, 12.0), (1, 'com.example.chat', 'Chat', 600000, 0, 1.0, 1.0, 5.0)",
        )
        val activity = start(drops = 0)
        ComposeTree.click(activity, "See all")
        // Shares 12.0 and 5.0 show as 12% and 5%, and the Overview title must be gone, so the list
        // has replaced the main screen.
        val expected = listOf("Top apps (24 h)", "Maps", "12%", "Chat", "5%")
        val shown = Db.await(read = { ComposeTree.layout(activity); ComposeTree.texts(activity) }) { it.containsAll(expected) }
        assertTrue(shown.toString(), shown.containsAll(expected) && !shown.contains("Overview"))
    }

    @Test
    fun batteryDetailsShowsTheStoredValuesAndEditsTheCapacity() {
        // Columns are id, cycles, capacity, type and the three 7-day averages: 7,200,000 ms = 2h,
        // 3,600,000 ms = 1h, 5,400,000 ms = 1h 30m.
        Db.exec(app.database, "INSERT INTO battery_details VALUES (1, 7, 4500, 'Li-ion', 7200000, 3600000, 5400000)")
        // ten days at 3 min per 1 % and 31.0 °C make a bad battery
        Db.exec(app.database, *Array(10) {
            // Dates run from yesterday back to ten days ago; each day is 3,000,000 + 600,000 =
            // 3,600,000 ms over 20 %, which is 180,000 ms per percent.
            val date = java.time.LocalDate.now().minusDays(it + 1L)
            "INSERT INTO daily_battery_stats (date, totalDrain, totalActiveTimeMillis, totalStandbyTimeMillis, screenOnTimeMillis, chargingSessionCount, totalChargeGained, maxTemperature, avgTemperature) " +
                "VALUES ('$date', 20, 3000000, 600000, 0, 0, 0, 400, 310)"
        })
        val activity = start(drops = 0)
        ComposeTree.click(activity, "Battery details")
        fun cells(vararg pairs: Pair<String, String>): List<Pair<String, String>> {
            // zipWithNext pairs each text with the one after it, so every label must be followed
            // directly by its value.
            val shown = Db.await(read = { ComposeTree.layout(activity); ComposeTree.texts(activity).zipWithNext() }) { it.containsAll(pairs.toList()) }
            assertTrue(shown.toString(), shown.containsAll(pairs.toList()))
            return shown
        }
        cells(
            "Design capacity" to "4,500 mAh", "Charge cycles" to "7", "Battery type" to "Li-ion",
            "Battery health" to "Bad", "Active time (7-day average)" to "2h", "Standby time (7-day average)" to "1h", "Screen on time (7-day average)" to "1h 30m",
        )
        ComposeTree.click(activity, "Design capacity")
        // The dialog has its own window, so its nodes are read from the dialog's decor view rather
        // than from the activity.
        val dialog = ComposeTree.nodes(ShadowDialog.getLatestDialog().window!!.decorView)
        dialog.first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3900"))
        ComposeTree.click(ComposeTree.nodes(ShadowDialog.getLatestDialog().window!!.decorView), "OK")
        // The details screen groups the new value with a comma.
        cells("Design capacity" to "3,900 mAh")
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the previous screen the capacity appears ungrouped as 3900 mAh.
        cells("Design capacity" to "3900 mAh")
    }
}
