/*
 * Tests the app-usage list in two ways. End to end, it seeds a battery drop and a per-drop usage
 * row, lets the dashboard view model rank them, and renders the result. Directly, it renders an
 * empty list and checks the empty message when access is on, and the access button when access is
 * off.
 */
package app.battery

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.os.Process
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.charging.BatteryDashboardViewModel
import charging.AppUsageInfo
import com.calvetec.batteryrepairlife.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.ComposeTree
import testutil.Db

@RunWith(RobolectricTestRunner::class)
class AppUsageListTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val store = ViewModelStore()

    /**
     * Clearing the store first cancels the view model's work, so its queries stop before the
     * database is closed.
     */
    @After
    fun close() {
        store.clear()
        app.database.close()
    }

    /**
     * The list is composed by calling ForecastListLambda directly inside setContent; enabled true
     * means usage access is granted, and onAllow is what the access button calls.
     */
    private fun show(enabled: Boolean, items: List<AppUsageInfo>, onAllow: () -> Unit = {}): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ForecastListLambda(enabled, onAllow, items, PaddingValues(), activity)
                .invoke(PaddingValues(), V.t_2(currentComposer), 0)
        }
        ComposeTree.idle()
        return activity
    }

    @Test
    fun ranksTheLastDaysAppsFromTheDropsWhenUsageAccessIsGranted() {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Usage-stats access is allowed in AppOps, and the package is installed with an icon, so
        // the ranking has an app it is allowed to read and can resolve.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.maps"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.maps" }
        })
        shadowOf(app.packageManager).setApplicationIcon("com.example.maps", ColorDrawable(0))
        // The drop is placed one hour back, inside the last 24 hours that the list covers.
        val now = System.currentTimeMillis()
        // 8,100,000 ms of foreground time is 2 h 15 min, shown as 2h 15m, and the share of 12.0 is
        // shown as 12%.
        Db.exec(
            app.database,
            Db.drop(80, 75, now - 3_600_000),
            "INSERT INTO app_usage_per_drop (dropId, packageName, appName, foregroundTimeMillis, backgroundTimeMillis, categoryMultiplier, batteryScore, percentageShare) " +
                "VALUES (1, 'com.example.maps', 'Maps', 8100000, 0, 1.0, 1.0, 12.0)",
        )

        val vm = ViewModelProvider(store, app.viewModelFactory)[BatteryDashboardViewModel::class.java]
        // The view model loads asynchronously, so the test polls its state until the seeded app
        // appears.
        val apps = Db.await(read = { vm.topAppsState.value }) { it.isNotEmpty() }
        assertEquals(listOf("Maps"), apps.map { it.appName })

        val texts = ComposeTree.texts(show(true, apps))
        // The texts are passed as the message, so a failure prints everything that was shown.
        assertTrue(texts.toString(), texts.containsAll(listOf("Maps", "12%", "2h 15m")))
    }

    @Test
    fun showsTheEmptyMessageOrTheAccessButton() {
        assertTrue(ComposeTree.texts(show(true, emptyList())).contains("No app usage recorded in the last 24 hours"))

        var asked = 0
        // The callback only counts taps, so a single click on the button must call it exactly
        // once.
        val activity = show(false, emptyList()) { asked++ }
        ComposeTree.click(activity, "Allow Usage Access")
        assertEquals(1, asked)
    }
}
