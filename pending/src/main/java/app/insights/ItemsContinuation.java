package app.insights;

import java.util.List;

public final class ItemsContinuation extends Z9.c_2 {
   public Object result;
   public int logLevel;
   public final BatteryTipGenerator owner;
   public List items;

   public ItemsContinuation(BatteryTipGenerator owner, Z9.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resume; the remaining bits keep the state reached.
      this.logLevel |= Integer.MIN_VALUE;
      return BatteryTipGenerator.collectTips(this.owner, this);
   }
}
