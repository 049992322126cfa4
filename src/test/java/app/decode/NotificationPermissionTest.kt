/*
 * Checks AbstractValueDecoder's notification-permission helpers: the requested flag kept in the
 * notification_permission_prefs file, and the permission check that follows Robolectric's grant
 * and denial of POST_NOTIFICATIONS.
 */
package app.decode

import android.Manifest
import android.app.Application
import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun requestedFlagIsKeptInItsPrefs() {
        // Starts false, since the test application's preferences start empty.
        assertFalse(AbstractValueDecoder.hasRequestedNotificationPermission(app))
        AbstractValueDecoder.setNotificationPermissionRequested(app)
        assertTrue(AbstractValueDecoder.hasRequestedNotificationPermission(app))
        // Reads the file directly to pin the file name and key that the flag is stored under.
        val prefs = app.getSharedPreferences("notification_permission_prefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("notification_permission_requested", false))
    }

    @Test
    fun permissionFollowsTheGrant() {
        // Denied explicitly so the first check does not depend on the shadow's starting grants.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertFalse(AbstractValueDecoder.hasNotificationPermission(app))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(AbstractValueDecoder.hasNotificationPermission(app))
    }
}
