package app.battery.chart;

import app.util2.AppUtils;
import callbacks.RowContent;
import continuation.Continuation2;
import core.Unit;
import runtime.MutableStateHolder;
import scope.CoroutineScope;
import state.StateReaders;
import suspend.ContinuationImpl2;

/**
 * Suspend lambda over two states. Mode 0 sets primary to TRUE and secondary to FALSE. Mode 1 sets
 * secondary to TRUE only when primary already reads true, and otherwise leaves it alone.
 */
public final class ToggleCoroutine extends ContinuationImpl2 implements RowContent {
  // Selects which state update this coroutine performs.
  public final int mode;
  public final MutableStateHolder primaryState;
  public final MutableStateHolder secondaryState;

  public ToggleCoroutine(MutableStateHolder primaryState, MutableStateHolder secondaryState, Continuation2 continuation2, int mode) {
    super(2, continuation2);
    this.mode = mode;
    this.primaryState = primaryState;
    this.secondaryState = secondaryState;
  }

  /**
   * The copy keeps the same mode and states, so a fresh continuation repeats the same update.
   */
  @Override
  public final Continuation2 create(Object obj, Continuation2 continuation2) {
    switch (this.mode) {
      case 0:
        return new ToggleCoroutine(this.primaryState, this.secondaryState, continuation2, 0);
      default:
        return new ToggleCoroutine(this.primaryState, this.secondaryState, continuation2, 1);
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.mode) {
      case 0:
        ((ToggleCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      default:
        ((ToggleCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (this.mode) {
      case 0:
        // Rethrows a failed resume result before any state is touched.
        AppUtils.throwOnFailure(obj);
        this.primaryState.setValue(Boolean.TRUE);
        this.secondaryState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      default:
        AppUtils.throwOnFailure(obj);
        if (StateReaders.readBoolean(this.primaryState)) {
          this.secondaryState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
  }
}
