package app.battery.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for updateWeeklyAverages. The String and long fields keep its locals while it is
 * suspended, and the resume call reads them from here.
 */
public final class DropQueryContinuation extends ContinuationImpl {
    public long _startTime;
    public long J$1;
    public String L$0;
    public final DailyStatsSync this$0;
    public Object result;
    public int label;
    public long J$2;

    public DropQueryContinuation(DailyStatsSync dailyStatsSync, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dailyStatsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateWeeklyAverages(this);
    }
}
