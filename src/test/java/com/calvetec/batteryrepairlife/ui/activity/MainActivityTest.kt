/*
 * Starts MainActivity with notification permission granted. It checks that the overview shows its
 * bottom-bar labels and level, that BatteryMonitorService is started, and that destroying the
 * activity marks the first session complete in charging_animation_prefs.
 */
package com.calvetec.batteryrepairlife.ui.activity

import android.Manifest
import android.content.Context
import com.calvetec.batteryrepairlife.service.BatteryMonitorService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.ComposeTree

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun showsTheOverviewWithTheBottomBarAndStartsMonitoringOnceNotificationsAreAllowed() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before setup, since the service start checked below is tied to notifications
        // being allowed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeTree.idle()

        val texts = ComposeTree.texts(controller.get())
        listOf("Overview", "Charging effect", "Settings", "Level").forEach { assertTrue("$it in $texts", texts.contains(it)) }
        // nextStartedService returns the service intent sent during setup, whose component must
        // name the monitor service.
        assertEquals(BatteryMonitorService::class.java.name, shadowOf(app).nextStartedService?.component?.className)

        // The first-session flag is read only after destroy, the point by which it must be stored.
        controller.destroy()
        val prefs = app.getSharedPreferences("charging_animation_prefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("first_session_complete", false))
    }
}
