package app.battery;

import app.charging.ChargeLimitViewModel;

import callbacks.ActionCallback;

import common.Unit;

import runtime.MutableStateHolder;

import settings.AppSettings;

/**
 * Slider callback for one alarm threshold: variant 0 high, 1 low, any other critical.
 */
public final class SliderChangeHandler implements ActionCallback {
    public final int variant;
    public final ChargeLimitViewModel viewModel;
    public final MutableStateHolder uiState;

    public SliderChangeHandler(ChargeLimitViewModel chargeLimitViewModel, MutableStateHolder mutableStateHolder, int i) {
        this.variant = i;
        this.viewModel = chargeLimitViewModel;
        this.uiState = mutableStateHolder;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // obj must be a Number. Re-passing the current enabled flag means moving the
                // slider never switches the alarm on or off.
                this.viewModel.setHighThreshold(((Number) obj).floatValue(), ((AppSettings) this.uiState.getValue()).highEnabled);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setLowThreshold(((Number) obj).floatValue(), ((AppSettings) this.uiState.getValue()).lowEnabled);
                return Unit.INSTANCE;
            default:
                this.viewModel.setCriticalThreshold(((Number) obj).floatValue(), ((AppSettings) this.uiState.getValue()).criticalEnabled);
                return Unit.INSTANCE;
        }
    }
}
