/*
 * Delivers a captured int to a Function1 callback when invoked, boxing it as an Integer and
 * returning Unit.
 */
package app.battery.chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IntCallbackAction implements Function0 {

  public final int mode;

  public final Function1 callback;

  public final int value;

  public IntCallbackAction(int value, int mode, Function1 callback) {
    this.mode = mode;
    this.callback = callback;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    // Both branches make the same call, so the result does not depend on mode.
    switch (this.mode) {
      case 0:
        Integer numValueOf = Integer.valueOf(this.value);
        this.callback.invoke(numValueOf);
        break;
      default:
        Integer numValueOf2 = Integer.valueOf(this.value);
        this.callback.invoke(numValueOf2);
        break;
    }
    return Unit.INSTANCE;
  }
}
