/*
 * Suspension state for BatteryTipGenerator.collectTips, keeping the items list across suspension;
 * invokeSuspend stores the result, flags logLevel and re-enters collectTips with this
 * continuation.
 */
package app.insights;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ItemsContinuation extends ContinuationImpl {
   public Object result;
   public int logLevel;
   public final BatteryTipGenerator owner;
   public List items;

   public ItemsContinuation(BatteryTipGenerator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only bit 31 is set, so the low bits survive; for example, 3 becomes 0x80000003.
      this.logLevel |= Integer.MIN_VALUE;
      return this.owner.collectTips(this);
   }
}
