/*
 * Checks the two buttons of UsageAccessPermissionGuideActivity. "Open settings" starts the usage
 * access settings screen and finishes. "Not now" finishes without starting anything.
 */
package com.calvetec.batteryrepairlife.ui.activity

import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ComposeTree

@RunWith(RobolectricTestRunner::class)
class UsageAccessPermissionGuideActivityTest {

    /**
     * Idling after setup lets the Compose content appear before tests read or click it.
     */
    private fun start() = Robolectric.buildActivity(UsageAccessPermissionGuideActivity::class.java).setup().get()
        .also { ComposeTree.idle() }

    @Test
    fun showsGuideAndOpenSettingsLeadsToUsageAccessSettings() {
        val activity = start()
        val texts = ComposeTree.texts(activity)
        assertTrue(texts.toString(), texts.contains("Allow Usage Access"))

        ComposeTree.click(activity, "Open settings")
        // The started intent is matched by its action alone, the system settings action for usage
        // access.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelFinishesWithoutOpeningSettings() {
        val activity = start()
        ComposeTree.click(activity, "Not now")
        // Null means the click started no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
