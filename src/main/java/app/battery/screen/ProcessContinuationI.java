package app.battery.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for historicalDischargeRate. The int fields keep its int values across suspension, so
 * passing 0 on resume does not replace them.
 */
public final class ProcessContinuationI extends ContinuationImpl {
    public int I$0;
    public int out;
    public final BatteryHealthRepository this$0;
    public Object result;
    public int label;

    public ProcessContinuationI(BatteryHealthRepository batteryHealthRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = batteryHealthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.historicalDischargeRate(0, this);
    }
}
