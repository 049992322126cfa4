/*
 * Reports a fixed TimeRange to a callback when invoked: DAY for mode 0, WEEK for mode 1 and MONTH
 * for any other mode. It returns Unit in every case.
 */
package app.battery.chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import charging.TimeRange;
import kotlin.Unit;

public final class PeriodPickerAction implements Function0 {

  public final int mode;

  public final Function1 callback;

  public PeriodPickerAction(Function1 callback, int mode) {
    this.mode = mode;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        this.callback.invoke(TimeRange.DAY);
        break;
      case 1:
        this.callback.invoke(TimeRange.WEEK);
        break;
      // Any mode other than 0 and 1, negative values included, selects MONTH.
      default:
        this.callback.invoke(TimeRange.MONTH);
        break;
    }
    return Unit.INSTANCE;
  }
}
