/*
 * Frame for ChargingStatsRepo.getTodayStats. Its two long fields and the List hold that method's
 * state while it is suspended, and resuming re-enters getTodayStats with this same frame.
 */
package app.battery.screen;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DailyContinuation extends ContinuationImpl {
    public long J$1;
    public long J$0;
    public List L$1;
    public int label;
    public final ChargingStatsRepo this$0;
    public Object result;

    public DailyContinuation(ChargingStatsRepo chargingStatsRepo, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = chargingStatsRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 1 becomes -2147483647, so getTodayStats sees a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTodayStats(this);
    }
}
