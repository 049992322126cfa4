package app.battery3;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import java.util.List;

/**
 * The app's navigator over the real navigation controller: back, and a route opened by name.
 */
public final class NavController {
    public final androidx.navigation.NavController controller;

    public NavController(androidx.navigation.NavController controller) {
        this.controller = controller;
    }

    public final boolean navigateBack() {
        return controller.popBackStack();
    }

    /** Puts an entry for [destination] on the back stack: the real controller navigates to it with [args]. */
    public final void addEntry(Object destination, Bundle args, Object entry, List<?> companions) {
        controller.navigate(((NavDestination) destination).getId(), args);
    }

    public static void navigate$default(NavController navController, String route, NavOptions options, int defaults) {
        navController.controller.navigate(route, options, null);
    }
}
