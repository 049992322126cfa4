package app.battery.chart;

import callbacks.Action;
import callbacks.ActionCallback;
import core.Unit;
import runtime.MutableStateHolder;

public final class TemperatureToggleAction implements Action {

  // Selects which unit change this action performs.
  public final int mode;

  public final ActionCallback callback;

  public final MutableStateHolder state;

  public TemperatureToggleAction(ActionCallback callback, MutableStateHolder state, int mode) {
    this.mode = mode;
    this.callback = callback;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Each branch writes the state before calling the callback, so a callback that reads the state
    // already finds the new unit.
    switch (this.mode) {
      case 0:
        this.state.setValue(TemperatureUnit.FAHRENHEIT);
        this.callback.invoke(TemperatureUnit.FAHRENHEIT);
        return Unit.INSTANCE;
      case 1:
        this.state.setValue(TemperatureUnit.CELSIUS);
        this.callback.invoke(TemperatureUnit.CELSIUS);
        return Unit.INSTANCE;
      // Flips between the two units: any value other than CELSIUS, null included, becomes CELSIUS.
      // This branch returns TRUE, while the fixed modes return Unit.
      default:
        MutableStateHolder mutableStateHolder = this.state;
        TemperatureUnit next = (TemperatureUnit) mutableStateHolder.getValue() == TemperatureUnit.CELSIUS ? TemperatureUnit.FAHRENHEIT : TemperatureUnit.CELSIUS;
        mutableStateHolder.setValue(next);
        this.callback.invoke(next);
        return Boolean.TRUE;
    }
  }
}
