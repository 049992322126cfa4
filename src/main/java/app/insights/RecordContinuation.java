/*
 * Suspension state for BatteryTipGenerator.shouldShowTip, keeping a timestamp and the TipData
 * across suspension; invokeSuspend stores the result, flags body and calls shouldShowTip again.
 */
package app.insights;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordContinuation extends ContinuationImpl {
   public long timestamp;
   public Object result;
   public int body;
   public final BatteryTipGenerator owner;
   public TipData tip;

   public RecordContinuation(BatteryTipGenerator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing Integer.MIN_VALUE sets bit 31 only, so 2 becomes 0x80000002.
      this.body |= Integer.MIN_VALUE;
      return this.owner.shouldShowTip(null, this);
   }
}
