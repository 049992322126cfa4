package app.battery.chart;

import callbacks.Action;
import callbacks.ActionCallback;
import charging.TimeRange;
import core.Unit;

/**
 * Reports a fixed TimeRange on invoke: mode 0 gives DAY, mode 1 gives WEEK, and any other value
 * gives MONTH.
 */
public final class PeriodPickerAction implements Action {

  public final int mode;

  public final ActionCallback callback;

  public PeriodPickerAction(ActionCallback callback, int mode) {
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
      default:
        this.callback.invoke(TimeRange.MONTH);
        break;
    }
    return Unit.INSTANCE;
  }
}
