/*
 * Hooks navigation destination changes into the shared AppLifecycleState flag. A change right
 * after the flag was set only consumes it, while any later change restarts the activity through
 * ActivityNavigator.
 */
package app.charging.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController

import app.navigation.ActivityNavigator
import app.state.AppLifecycleState
import androidx.navigation.NavDestination

/** Clears the isActive flag; if it was already false, starts the host activity over with startOverActivity. */
class ActivityBinder(val context: Context) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) = resetAndNotify(controller, destination)


    fun resetAndNotify(@Suppress("UNUSED_PARAMETER") controller: NavController, @Suppress("UNUSED_PARAMETER") destination: NavDestination) {
        // Must be read before the write below, or every change would look inactive and restart.
        val wasActive = AppLifecycleState.isActive
        AppLifecycleState.isActive = false
        // A non-Activity context makes the restart a silent no-op.
        if (!wasActive) {
            (context as? Activity)?.let { ActivityNavigator.startOverActivity(it) }
        }
    }
}
