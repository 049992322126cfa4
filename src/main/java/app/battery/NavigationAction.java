/*
 * A no-argument action that, depending on variant, either goes back or navigates to a fixed route
 * on the stored NavController. Cases 0, 1, 5 and 6 check for a null controller and then do
 * nothing. Every other case dereferences it directly, so a null controller throws
 * NullPointerException there.
 */
package app.battery;

import app.battery3.NavController;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NavigationAction implements Function0 {
    public final int variant;
    public final NavController navigator;

    public NavigationAction(NavController navController, int i) {
        this.variant = i;
        this.navigator = navController;
    }

    @Override // callbacks.Action
    public final Object invoke() {
        // Mapping: 0–4 and any value outside 0–10 go back; 5 opens battery_details; 6 and 10 open
        // settings/battery_style; 7 opens the charging alarm route, 8 the discharging alarm route
        // and 9 the temperature alarm route.
        switch (this.variant) {
            case 0:
                NavController navController = this.navigator;
                if (navController != null) {
                    navController.navigateBack();
                }
                return Unit.INSTANCE;
            case 1:
                NavController navController2 = this.navigator;
                if (navController2 != null) {
                    navController2.navigateBack();
                }
                return Unit.INSTANCE;
            case 2:
                this.navigator.navigateBack();
                return Unit.INSTANCE;
            case 3:
                this.navigator.navigateBack();
                return Unit.INSTANCE;
            case 4:
                this.navigator.navigateBack();
                return Unit.INSTANCE;
            case 5:
                NavController navController3 = this.navigator;
                if (navController3 != null) {
                    // Every navigate$default call here passes the route, null and 6, unchanged
                    // from case to case.
                    NavController.navigate$default(navController3, "battery_details", null, 6);
                }
                return Unit.INSTANCE;
            case 6:
                NavController navController4 = this.navigator;
                if (navController4 != null) {
                    NavController.navigate$default(navController4, "settings/battery_style", null, 6);
                }
                return Unit.INSTANCE;
            case 7:
                NavController.navigate$default(this.navigator, "settings/charging_alarm", null, 6);
                return Unit.INSTANCE;
            case 8:
                NavController.navigate$default(this.navigator, "settings/discharging_alarm", null, 6);
                return Unit.INSTANCE;
            case 9:
                NavController.navigate$default(this.navigator, "settings/temperature_alarm", null, 6);
                return Unit.INSTANCE;
            case 10:
                NavController.navigate$default(this.navigator, "settings/battery_style", null, 6);
                return Unit.INSTANCE;
            default:
                this.navigator.navigateBack();
                return Unit.INSTANCE;
        }
    }
}
