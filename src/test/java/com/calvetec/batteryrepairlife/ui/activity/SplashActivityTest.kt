/*
 * Checks that the launcher intent resolves to SplashActivity, that the splash shows "Battery
 * Monitor" as the first child of its content view, and that the running application is App.
 */
package com.calvetec.batteryrepairlife.ui.activity

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.calvetec.batteryrepairlife.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ComposeTree

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun launcherStartsTheSplashUnderTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(SplashActivity::class.java, Intent(launch)).setup().get()
        ComposeTree.idle()
        // The content's first child is a plain TextView, so it is read through the view hierarchy
        // rather than the semantics tree.
        val shown = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView
        assertEquals("Battery Monitor", shown.text.toString())
        assertTrue(activity.application is App)
    }
}
