package app.insights;

public final class HandlerContinuation extends Z9.c_2 {
   public Object result;
   public int value;
   public final BatteryTipGenerator owner;

   public HandlerContinuation(BatteryTipGenerator owner, Z9.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks resumption; evaluateCondition then receives null together with this object.
      this.value |= Integer.MIN_VALUE;
      return this.owner.evaluateCondition(null, this);
   }
}
