/*
 * Implements a Kotlin suspend lambda over two boolean MutableStates, with mode choosing the
 * update. Mode 0 sets primaryState true and secondaryState false. Other modes set secondaryState
 * true only when primaryState reads true and never set it false. invoke builds a fresh instance
 * through create with the incoming continuation and runs invokeSuspend at once, and that call
 * returns without suspending.
 */
package app.battery.chart;

import app.util2.AppUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import state.StateReaders;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  // Selects which state update this coroutine performs.
  public final int mode;
  public final MutableState primaryState;
  public final MutableState secondaryState;

  public ToggleCoroutine(MutableState primaryState, MutableState secondaryState, Continuation continuation2, int mode) {
    super(2, continuation2);
    this.mode = mode;
    this.primaryState = primaryState;
    this.secondaryState = secondaryState;
  }

  /**
   * create passes both states on, keeps mode 0 as 0 and maps every other mode to 1, which
   * invokeSuspend treats the same way.
   */
  @Override
  public final Continuation create(Object obj, Continuation continuation2) {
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
        ((ToggleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      default:
        ((ToggleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (this.mode) {
      case 0:
        // The incoming result goes through throwOnFailure before any state is written.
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
