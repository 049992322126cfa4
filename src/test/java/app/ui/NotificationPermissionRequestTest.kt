/*
 * Checks how WrapperAdapter asks for notification permission. At API 33 and above it launches a
 * POST_NOTIFICATIONS request through the given launcher and leaves the fallback alone. Below 33 it
 * calls the fallback once and requests nothing.
 */
package app.ui

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionRequestTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The result callback is empty because the tests look only at which permission was requested,
     * never at a result.
     */
    private val launcher = activity.activityResultRegistry.register("notifications", ActivityResultContracts.RequestPermission()) {}
    /**
     * Counts how often the fallback lambda runs, so each test can tell whether the adapter took
     * the pre-33 path.
     */
    private var fallbacks = 0

    @Test
    fun requestsPostNotificationsFromApi33() {
        WrapperAdapter(launcher).requestNotificationPermission { fallbacks++ }

        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf("android.permission.POST_NOTIFICATIONS"), request.requestedPermissions)
        assertEquals(0, fallbacks)
    }

    @Test
    fun runsFallbackBeforeApi33() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is a static field, so it is set by reflection and restored in finally; otherwise
        // later tests in the same process would keep seeing API 32.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            WrapperAdapter(launcher).requestNotificationPermission { fallbacks++ }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }

        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(1, fallbacks)
    }
}
