/*
 * Suspension state for BatteryTipGenerator.evaluateCondition; invokeSuspend stores the resumed
 * result, flags value and calls evaluateCondition again with this continuation.
 */
package app.insights;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
   public Object result;
   public int value;
   public final BatteryTipGenerator owner;

   public HandlerContinuation(BatteryTipGenerator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing Integer.MIN_VALUE sets only bit 31 and keeps the low bits, so 1 becomes 0x80000001.
      this.value |= Integer.MIN_VALUE;
      return this.owner.evaluateCondition(null, this);
   }
}
