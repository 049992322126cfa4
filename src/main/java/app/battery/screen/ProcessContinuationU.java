package app.battery.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuationU extends ContinuationImpl {
    public final OverviewRepository this$0;
    public Object result;
    public int label;

    public ProcessContinuationU(OverviewRepository overviewRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = overviewRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so getLastKnownBatteryLevel continues from the stored label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getLastKnownBatteryLevel(this);
    }
}
