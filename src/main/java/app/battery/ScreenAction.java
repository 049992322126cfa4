/*
 * Draws one of four full screens, each given the same padding, NavController and
 * ChargeLimitViewModel, with the screen chosen by variant. The NavController here is the
 * androidx.navigation type, not the app.battery3 one used by NavigationAction. Every branch passes
 * a mask derived from the constant 1.
 */
package app.battery;

import androidx.navigation.NavController;
import app.charging.ChargeLimitViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import compose.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ScreenAction implements Function2 {
    public final ChargeLimitViewModel await;
    public final PaddingValues onHistoryClick;
    public final NavController onHistory;
    public final int variant;

    /**
     * The field names do not describe their contents: onHistoryClick holds the padding, onHistory
     * the controller and await the view model. The variant is the last argument.
     */
    public ScreenAction(PaddingValues modifier, NavController navController, ChargeLimitViewModel chargeLimitViewModel, int i, int i2) {
        this.variant = i2;
        this.onHistoryClick = modifier;
        this.onHistory = navController;
        this.await = chargeLimitViewModel;
    }

    @Override // callbacks.RowContent
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Variant 0 renders OptionsScreen, 1 SettingsRoute, 2 ChargingRoute, and any other value
        // DischargingRoute.
        switch (i) {
            case 0:
                // OptionsScreen is the only callee given an extra trailing 0; the three routes
                // take just five arguments.
                OptionScreensKt.OptionsScreen(this.onHistoryClick, this.onHistory, this.await, composer, ComposeUtils.updateChangedFlags(1), 0);
                break;
            case 1:
                BatteryScreensKt.SettingsRoute(this.onHistoryClick, this.onHistory, this.await, composer, ComposeUtils.updateChangedFlags(1));
                break;
            case 2:
                BatteryScreensKt.ChargingRoute(this.onHistoryClick, this.onHistory, this.await, composer, ComposeUtils.updateChangedFlags(1));
                break;
            default:
                BatteryScreensKt.DischargingRoute(this.onHistoryClick, this.onHistory, this.await, composer, ComposeUtils.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
