package app.battery3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * The controller's own destination-changed listener list. Adding to it registers a listener
 * without the immediate call that addOnDestinationChangedListener makes.
 */
@Suppress("UNCHECKED_CAST")
val NavController.destinationListeners: MutableList<NavController.OnDestinationChangedListener>
    get() = NavController::class.java.getDeclaredField("onDestinationChangedListeners")
        .apply { isAccessible = true }
        .get(this) as MutableList<NavController.OnDestinationChangedListener>

/** The entries on the back stack, oldest first. */
val NavController.backQueue: List<NavBackStackEntry>
    get() = currentBackStack.value
