package app.battery.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PeriodContinuation extends ContinuationImpl {
    public final DailyStatsSync this$0;
    public Object result;
    public int label;

    public PeriodContinuation(DailyStatsSync dailyStatsSync, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dailyStatsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells ensureStatsRecord to resume from the saved label rather than begin
        // initialising again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ensureStatsRecord(this);
    }
}
