/*
 * Turns a slider's numeric value into a ChargeLimitViewModel threshold update, keeping the alarm's
 * current enabled flag from settings. Variant 0 sets the high threshold with the charging flag, 1
 * the low threshold with the temperature flag, and any other value the critical threshold with the
 * battery-low flag.
 */
package app.battery;

import app.charging.ChargeLimitViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import entity.AppSettings;

public final class SliderChangeHandler implements Function1 {
    public final int variant;
    public final ChargeLimitViewModel viewModel;
    public final MutableState uiState;

    public SliderChangeHandler(ChargeLimitViewModel chargeLimitViewModel, MutableState mutableStateHolder, int i) {
        this.variant = i;
        this.viewModel = chargeLimitViewModel;
        this.uiState = mutableStateHolder;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a Number, converted with floatValue, so an Integer 85
                // becomes 85.0f. The enabled flag is read from settings at call time, so moving
                // the slider never toggles the alarm.
                this.viewModel.setHighThreshold(((Number) obj).floatValue(), ((AppSettings) this.uiState.getValue()).getChargingAlarmEnabled());
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setLowThreshold(((Number) obj).floatValue(), ((AppSettings) this.uiState.getValue()).getTemperatureAlarmEnabled());
                return Unit.INSTANCE;
            default:
                this.viewModel.setCriticalThreshold(((Number) obj).floatValue(), ((AppSettings) this.uiState.getValue()).getBatteryLowAlarmEnabled());
                return Unit.INSTANCE;
        }
    }
}
