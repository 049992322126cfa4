/*
 * Changes a temperature unit held in a MutableState and reports the new unit to a callback,
 * writing the state before calling back. Mode 0 sets FAHRENHEIT and mode 1 sets CELSIUS. Other
 * modes flip between the two units and return true instead of Unit.
 */
package app.battery.chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class TemperatureToggleAction implements Function0 {

  // Selects which unit change this action performs.
  public final int mode;

  public final Function1 callback;

  public final MutableState state;

  public TemperatureToggleAction(Function1 callback, MutableState state, int mode) {
    this.mode = mode;
    this.callback = callback;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        this.state.setValue(TemperatureUnit.FAHRENHEIT);
        this.callback.invoke(TemperatureUnit.FAHRENHEIT);
        return Unit.INSTANCE;
      case 1:
        this.state.setValue(TemperatureUnit.CELSIUS);
        this.callback.invoke(TemperatureUnit.CELSIUS);
        return Unit.INSTANCE;
      default:
        MutableState mutableStateHolder = this.state;
        // CELSIUS becomes FAHRENHEIT, and any other stored value, including FAHRENHEIT or null,
        // becomes CELSIUS.
        TemperatureUnit next = (TemperatureUnit) mutableStateHolder.getValue() == TemperatureUnit.CELSIUS ? TemperatureUnit.FAHRENHEIT : TemperatureUnit.CELSIUS;
        mutableStateHolder.setValue(next);
        this.callback.invoke(next);
        return Boolean.TRUE;
    }
  }
}
