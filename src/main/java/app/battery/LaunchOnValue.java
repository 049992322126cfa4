/*
 * On each call, takes an int from the argument and uses CoroutineLauncher to launch a LoadBlock
 * for it on the view model's scope. Variant 0 and every other value run identical code.
 */
package app.battery;

import androidx.lifecycle.ViewModelKt;

import app.charging.BatteryDetailsViewModel;

import app.coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import tasks.LoadBlock;

public final class LaunchOnValue implements Function1 {
    public final int variant;
    public final BatteryDetailsViewModel state;

    public LaunchOnValue(BatteryDetailsViewModel batteryDetailsViewModel, int i) {
        this.variant = i;
        this.state = batteryDetailsViewModel;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                BatteryDetailsViewModel batteryDetailsViewModel = this.state;
                // The argument must be a Number. Its int value is used, so a Double of 3.7 becomes
                // 3. Because the work is launched in viewModelScope, it is cancelled when the view
                // model is cleared. The null, null and 3 arguments are passed as written.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(batteryDetailsViewModel), null, null, new LoadBlock(batteryDetailsViewModel, ((Number) obj).intValue(), null, 2), 3);
                return Unit.INSTANCE;
            default:
                BatteryDetailsViewModel batteryDetailsViewModel2 = this.state;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(batteryDetailsViewModel2), null, null, new LoadBlock(batteryDetailsViewModel2, ((Number) obj).intValue(), null, 2), 3);
                return Unit.INSTANCE;
        }
    }
}
