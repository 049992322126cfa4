package app.battery.chart;

import callbacks.Action;
import callbacks.ActionCallback;
import core.Unit;

/**
 * Passes the stored value, boxed as an Integer, to the callback. Every mode does the same thing.
 */
public final class IntCallbackAction implements Action {

  public final int mode;

  public final ActionCallback callback;

  public final int value;

  public IntCallbackAction(int value, int mode, ActionCallback callback) {
    this.mode = mode;
    this.callback = callback;
    this.value = value;
  }

  @Override
  public final Object invoke() {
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
