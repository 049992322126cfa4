package app.battery3;

import androidx.navigation.NavOptions;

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

    public static void navigate$default(NavController navController, String route, NavOptions options, int defaults) {
        navController.controller.navigate(route, options, null);
    }
}
