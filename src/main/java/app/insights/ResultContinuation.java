/*
 * Suspension state for BatteryTipGenerator.checkCriticalTip; invokeSuspend stores the resumed
 * result, flags label and re-enters checkCriticalTip with this continuation.
 */
package app.insights;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final BatteryTipGenerator owner;

   public ResultContinuation(BatteryTipGenerator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only bit 31 changes, so a label of 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.owner.checkCriticalTip(this);
   }
}
