package app.battery.screen;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for getDayViewData2. The long, int, List and String fields hold its locals across
 * suspensions, so the resume call needs only the repository and this frame.
 */
public final class WeeklyContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public List L$0;
    public String L$1;
    public List L$2;
    public long J$2;
    public long J$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public int label;
    public final ChargingStatsRepo this$0;
    public Object result;

    public WeeklyContinuation(ChargingStatsRepo chargingStatsRepo, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = chargingStatsRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDayViewData2(this);
    }
}
