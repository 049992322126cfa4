package app.insights;

public final class RecordContinuation extends Z9.c_2 {
   public long timestamp;
   public Object result;
   public int body;
   public final BatteryTipGenerator owner;
   public TipData tip;

   public RecordContinuation(BatteryTipGenerator owner, Z9.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Top bit marks a resume; shouldShowTip gets null plus this object, keeping tip and
      // timestamp.
      this.body |= Integer.MIN_VALUE;
      return BatteryTipGenerator.shouldShowTip(this.owner, null, this);
   }
}
